/*
 * Carries one batch of progress values from HttpTask to a listener's onRequestProgress, which runs
 * when the handler processes the post.
 */
package me.garsavio.g7anno.network.http;

import me.garsavio.g7anno.network.http.a.RequestCallback;

class ProgressRunnable implements Runnable {
    final RequestCallback listener;
    final HttpTask task;
    final Integer[] values;

    ProgressRunnable(HttpTask httptask, RequestCallback requestcallback, Integer[] values) {
        this.task = httptask;
        this.listener = requestcallback;
        this.values = values;
    }

    @Override
    public void run() {
        listener.onRequestProgress(values);
    }
}
