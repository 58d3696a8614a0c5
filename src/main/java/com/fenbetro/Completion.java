package com.fenbetro;

import android.content.Context;

/**
 * Receives on the main thread the result of a {@link Task}, or the exception its work threw.
 *
 * @param <T> result type
 */
public interface Completion<T> {
	void onSuccess(Context context, T result);

	void onError(Context context, Exception e);
}
