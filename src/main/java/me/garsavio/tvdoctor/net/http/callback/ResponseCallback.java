package me.garsavio.tvdoctor.net.http.callback;

import android.util.Log;

/**
 * Receives the body of an HttpRequest on the main thread, or the error that stopped it.
 */
public abstract class ResponseCallback {

    public abstract void onResponse(String response);

    public void onError(Exception e) {
        Log.w("ResponseCallback", "request failed", e);
    }
}
