/*
 * Calls one listener's onRequestStart when run; HttpTask posts one per listener from onPreExecute.
 */
package me.garsavio.g7anno.network.http;

import me.garsavio.g7anno.network.http.a.RequestCallback;

class StartRunnable implements Runnable {
    final RequestCallback listener;
    final HttpTask task;

    StartRunnable(HttpTask httptask, RequestCallback requestcallback) {
        this.task = httptask;
        this.listener = requestcallback;
    }

    @Override
    public void run() {
        listener.onRequestStart();
    }
}
