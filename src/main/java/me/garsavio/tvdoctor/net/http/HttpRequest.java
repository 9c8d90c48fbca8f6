package me.garsavio.tvdoctor.net.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.garsavio.g7anno.network.http.a.PreferenceCookieStore;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;

/**
 * A GET or form POST sent on a background thread: HttpRequest.get().url(url).build().execute(cb).
 * The callback runs on the main thread. Requests built with cookies() send the session cookies the
 * app's login keeps (g7anno's cookie store), as the app's other requests do.
 */
public class HttpRequest {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String mMethod;
    private String mUrl;
    private Map<String, String> mParams;
    private boolean mCookies;

    private HttpRequest(String method) {
        mMethod = method;
    }

    public static HttpRequest get() {
        return new HttpRequest("GET");
    }

    public static HttpRequest post() {
        return new HttpRequest("POST");
    }

    public HttpRequest url(String url) {
        mUrl = url;
        return this;
    }

    public HttpRequest params(Map<String, String> params) {
        mParams = params;
        return this;
    }

    public HttpRequest cookies() {
        mCookies = true;
        return this;
    }

    public HttpRequest build() {
        return this;
    }

    public void execute(final ResponseCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String body = null;
                Exception error = null;
                try {
                    body = fetch();
                } catch (Exception e) {
                    error = e;
                }
                final String result = body;
                final Exception failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            callback.onResponse(result);
                        } else {
                            callback.onError(failure);
                        }
                    }
                });
            }
        });
    }

    private String fetch() throws Exception {
        StringBuilder form = new StringBuilder();
        if (mParams != null) {
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        }
        String url = mUrl;
        boolean post = "POST".equals(mMethod);
        if (!post && form.length() > 0) {
            url += (url.contains("?") ? "&" : "?") + form;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        conn.setRequestMethod(mMethod);
        if (mCookies && CookieHandler.getDefault() instanceof CookieManager) {
            conn.setRequestProperty("Cookie", PreferenceCookieStore.getCookieStr(url));
        }
        try {
        if (post) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
        }
        int code = conn.getResponseCode();
        if (code >= 400) {
            conn.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
        } catch (IOException e) {
            conn.disconnect();
            throw e;
        }
    }
}
