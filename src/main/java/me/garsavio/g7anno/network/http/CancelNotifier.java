/*
 * Wraps one cancellation callback as a Runnable, so the RequestCallback's onRequestCancelled
 * receives the stored HttpResponse2 on whichever thread later runs it.
 */
package me.garsavio.g7anno.network.http;

import me.garsavio.g7anno.network.http.a.RequestCallback;
import me.garsavio.g7anno.network.http.a.HttpResponse2;

/**
 * 该类用来弹出onRequestCancelled通知
 *
 */
class CancelNotifier implements Runnable {

    final HttpTask owner;
    final RequestCallback listener;
    final HttpResponse2 result;

    CancelNotifier(HttpTask owner, RequestCallback listener, HttpResponse2 result) {
        this.owner = owner;
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        // A null listener makes run throw NullPointerException.
        this.listener.onRequestCancelled(this.result);
    }
}
