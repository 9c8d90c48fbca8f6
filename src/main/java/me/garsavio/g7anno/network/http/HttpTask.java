/*
 * Adapts one HttpRequest to a ProgressTask for HttpClient2. The request runs in doInBackground,
 * and each lifecycle hook posts one Runnable per listener to HttpClient2.sHandler, so listeners
 * are called on the main looper: first start, then progress, then either return or cancel. On
 * completion or cancellation the task removes its own entry from the client's mTasks.
 */
package me.garsavio.g7anno.network.http;

import android.util.Pair;

import java.lang.ref.WeakReference;

import me.garsavio.g7anno.task.ProgressTask;
import me.garsavio.g7anno.network.http.a.HttpRequest;
import me.garsavio.g7anno.network.http.a.HttpResponse2;
import me.garsavio.g7anno.network.http.a.RequestCallback;

class HttpTask extends ProgressTask {
    final HttpClient2 client;
    final RequestCallback[] listeners;
    final HttpRequest request;

    HttpTask(HttpClient2 httpclient, RequestCallback[] requestcallback, HttpRequest httprequest) {
        super();
        this.client = httpclient;
        this.listeners = requestcallback;
        this.request = httprequest;
    }

    protected HttpResponse2 performRequest(Object... objects) {
        return request.execute();
    }

    protected void removeFromTasks() {
        for (Pair<Integer, WeakReference<ProgressTask>> p : client.mTasks) {
            WeakReference<ProgressTask> pTask = p.second;
            // Matched by identity, since the task does not store its own id.
            if (pTask.get() == this) {
                client.mTasks.remove(p);
                break;
            }
        }
    }

    protected void dispatchResult(HttpResponse2 response) {
        super.onPostExecute(response);
        // Skipped when the request reports itself as canceled, so no onRequestReturn is posted for
        // it.
        if (!request.isCanceled()) {
            removeFromTasks();
            for (RequestCallback l : listeners) {
                HttpClient2.sHandler.post(new ResultRunnable(this, l, response));
            }
        }
    }

    protected void dispatchProgress(Integer... values) {
        for (RequestCallback l : listeners) {
            HttpClient2.sHandler.post(new ProgressRunnable(this, l, values));
        }
    }

    /**
     * Runs instead of the return path when the task is cancelled. Listeners get onRequestCancelled
     * with the result that was handed to onCancelled.
     */
    protected void dispatchCancel(HttpResponse2 response) {
        super.onPostExecute(response);
        request.cancel();
        removeFromTasks();
        for (RequestCallback l : listeners) {
            HttpClient2.sHandler.post(new CancelNotifier(this, l, response));
        }
    }

    @Override
    protected Object doInBackground(Object[] objs) {
        return performRequest(objs);
    }

    @Override
    protected void onCancelled(Object result) {
        dispatchCancel((HttpResponse2) result);
    }

    @Override
    protected void onPostExecute(Object result) {
        dispatchResult((HttpResponse2) result);
    }

    @Override
    protected void onPreExecute() {
        for (RequestCallback l : listeners) {
            HttpClient2.sHandler.post(new StartRunnable(this, l));
        }
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        dispatchProgress((Integer[]) values);
    }
}
