package com.fenbetro;

import android.content.Context;
import android.os.AsyncTask;

/**
 * The AsyncTask behind {@link Tasks}: runs a {@link BackgroundWork} and hands its result, or the
 * exception it threw, to a {@link Completion} on the main thread.
 *
 * @param <T> result type
 */
class Task<T> extends AsyncTask<Void, Void, T> {

	private final Context context;
	private final BackgroundWork<T> backgroundWork;
	private final Completion<T> completion;
	private Exception exception;

	Task(Context context, BackgroundWork<T> backgroundWork, Completion<T> completion) {
		this.context = context;
		this.backgroundWork = backgroundWork;
		this.completion = completion;
	}

	@Override
	protected T doInBackground(Void... params) {
		try {
			return backgroundWork.doInBackground();
		} catch (Exception e) {
			exception = e;
			return null;
		}
	}

	@Override
	protected void onPostExecute(T result) {
		if (completion == null) {
			return;
		}
		if (exception == null) {
			completion.onSuccess(context, result);
		} else {
			completion.onError(context, exception);
		}
	}
}
