package me.garsavio.tvdoctor.activity;

import android.view.KeyEvent;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.net.http.HttpRequest;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;

/**
 * Base of the ButterKnife screens: UActivity (the device registered; the host the dialogs expect) with
 * G7Activity's dialogs, toasts, safe handler and @Extra fields,
 * key and focus listening for the views the screens hand it, and data requests whose callbacks run
 * on the main thread.
 */
public class BaseActivity extends UActivity implements View.OnKeyListener, View.OnFocusChangeListener {

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    public void doDataRequest(String url, ResponseCallback callback) {
        doDataRequest(url, "get", null, callback);
    }

    /**
     * method is "get" or "post"; params go in the query of a get and in the form of a post.
     */
    public void doDataRequest(String url, String method, Map<String, String> params, ResponseCallback callback) {
        HttpRequest request = "post".equalsIgnoreCase(method) ? HttpRequest.post() : HttpRequest.get();
        request.url(url).params(params).build().execute(callback);
    }

    /**
     * Posts params with the cookies earlier cookie requests received, and keeps the new ones.
     */
    public void doDataRequestAddCookie(String url, LinkedHashMap<String, String> params, ResponseCallback callback) {
        HttpRequest.post().url(url).params(params).cookies().build().execute(callback);
    }
}
