package me.garsavio.g7anno.task;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * AsyncTask-shaped task whose publishProgress is public, so requests running inside it can report
 * progress from other classes. The work runs in a wrapped AsyncTask.
 */
public abstract class ProgressTask<Params, Progress, Result> {
	private final Worker mWorker = new Worker();

	private class Worker extends AsyncTask<Params, Progress, Result> {
		@Override
		protected void onPreExecute() {
			ProgressTask.this.onPreExecute();
		}

		@Override
		protected Result doInBackground(Params... params) {
			return ProgressTask.this.doInBackground(params);
		}

		@Override
		protected void onProgressUpdate(Progress... values) {
			ProgressTask.this.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(Result result) {
			ProgressTask.this.onPostExecute(result);
		}

		@Override
		protected void onCancelled(Result result) {
			ProgressTask.this.onCancelled(result);
		}

		void publish(Progress... values) {
			publishProgress(values);
		}
	}

	protected abstract Result doInBackground(Params... params);

	protected void onPreExecute() {
	}

	protected void onProgressUpdate(Progress... values) {
	}

	protected void onPostExecute(Result result) {
	}

	protected void onCancelled(Result result) {
	}

	public void publishProgress(Progress... values) {
		mWorker.publish(values);
	}

	public ProgressTask<Params, Progress, Result> executeOnExecutor(Executor executor, Params... params) {
		mWorker.executeOnExecutor(executor, params);
		return this;
	}

	public boolean cancel(boolean mayInterruptIfRunning) {
		return mWorker.cancel(mayInterruptIfRunning);
	}
}
