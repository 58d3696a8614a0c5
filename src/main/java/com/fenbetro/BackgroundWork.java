package com.fenbetro;

/**
 * The code a {@link Task} runs off the main thread.
 *
 * @param <T> result type
 */
public interface BackgroundWork<T> {
	T doInBackground() throws Exception;
}
