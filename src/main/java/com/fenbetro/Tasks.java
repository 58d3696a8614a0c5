package com.fenbetro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.Executor;

/**
 * <p>
 * A task launcher. it allows you to execute a task in the background. it can
 * handle any type of results. it uses AsyncTask by default but offers also a
 * thread pool executor
 * </p>
 *
 * @see AsyncTask
 * @see java.util.concurrent.ThreadPoolExecutor
 */
public final class Tasks {

	/**
	 * Throws even for reflective instantiation, so the class stays a pure static holder.
	 */
	private Tasks() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Execute the background task using {@link AsyncTask#THREAD_POOL_EXECUTOR}
	 * on HoneyComb and later devices. execute on the default AsyncTask thread
	 * pool otherwise.
	 *
	 * @param context
	 *            tasks requires a context, be careful about the scope of your
	 *            context. in case of doubt pass the application context.
	 * @param doInBackground
	 *            the code to run asynchronously
	 * @param completion
	 *            the callback to manage the result
	 * @param <T>
	 *            return type
	 */
	public static <T> void executeInBackground(final Context context,
			final BackgroundWork<T> doInBackground,
			final Completion<T> completion) {
		// From Honeycomb on, tasks run in parallel on the shared pool instead of the default
		// executor.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			executeInBackground(context, doInBackground, completion,
					AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			// Before Honeycomb, plain execute uses the default pool, since executeOnExecutor does
			// not exist there.
			new Task<T>(context, doInBackground, completion).execute();
		}
	}

	/**
	 * Execute the background task using the given executor
	 *
	 * @param context
	 *            tasks requires a context, be careful about the scope of your
	 *            context. in case of doubt pass the application context.
	 * @param doInBackground
	 *            the code to run asynchronously
	 * @param callback
	 *            the callback to manage the result
	 * @param <T>
	 *            return type
	 * @throws RuntimeException
	 *             if used on pre honeycomb devices
	 */
	@SuppressLint("NewApi")
	public static <T> void executeInBackground(final Context context,
			final BackgroundWork<T> doInBackground,
			final Completion<T> callback, final Executor executor) {
		// executeOnExecutor is missing before Honeycomb, so a custom executor is refused with a
		// RuntimeException rather than ignored.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			throw new RuntimeException(
					"you cannot use a custom executor on pre honeycomb devices");
		}
		// SuppressLint on this method silences the API check, which the SDK guard above covers.
		new Task<T>(context, doInBackground, callback).executeOnExecutor(
				executor);
	}

}
