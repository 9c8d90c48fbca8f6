/*
 * Delivers a finished request's response to one listener's onRequestReturn. HttpTask posts one per
 * listener to HttpClient2.sHandler, so the call runs on the main looper.
 */
package me.garsavio.g7anno.network.http;

import me.garsavio.g7anno.network.http.a.HttpResponse2;
import me.garsavio.g7anno.network.http.a.RequestCallback;

class ResultRunnable implements Runnable {
    final RequestCallback listener;
    final HttpResponse2 result;
    final HttpTask task;

    ResultRunnable(HttpTask httptask, RequestCallback requestcallback, HttpResponse2 httpresponse) {
        this.task = httptask;
        this.listener = requestcallback;
        this.result = httpresponse;
    }

    @Override
    public void run() {
        listener.onRequestReturn(result);
    }
}
