/*
 * Runs one blocking HttpURLConnection request and turns its outcome into an HttpResponse2;
 * subclasses supply URL, cache flag and body parsing, and may override method, headers, timeout
 * and stream reading. execute fixes the order: request properties with a Cookie header, optional
 * body write or plain connect, Set-Cookie handling, reading the input or error stream, then
 * response code and requestResultReturned. The HttpRequest2 annotation on the concrete class
 * supplies method and charset. cancel only sets a flag that the read loop and execute check.
 */
package me.garsavio.g7anno.network.http.a;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import me.garsavio.g7anno.task.ProgressTask;
import me.garsavio.g7anno.network.http.HttpMethod;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * 纯的webclient调用
 */
@HttpRequest2(charset = "utf-8")
public abstract class HttpRequest {

    /**
     * Optional; when set, the read loops publish progress through it.
     */
    protected ProgressTask<Void, Integer, HttpResponse2> mTask;
    /**
     * Volatile so a cancel from another thread is seen by the reading thread.
     */
    protected volatile boolean mCanceled = false;

    protected abstract String getUrl();

    protected abstract boolean forceLoad();

    protected boolean followRedirects() {
        return false;
    }

    protected int getConnectionTimeout() {
        return 3000;
    }

    protected HttpMethod getMethod() {
        // Reads HttpRequest2 from the concrete subclass. getAnnotation returns null when it is
        // absent.
        HttpRequest2 spec = getClass().getAnnotation(HttpRequest2.class);
        return spec.method();
    }

    /**
     * POST, DELETE and PUT map to their names; any other value is sent as GET.
     */
    protected String getRequestMethod() {
        HttpMethod httpMethod = getMethod();
        if (httpMethod == HttpMethod.POST) {
            return "POST";
        } else if (httpMethod == HttpMethod.DELETE) {
            return "DELETE";
        } else if (httpMethod == HttpMethod.PUT) {
            return "PUT";
        } else {
            return "GET";
        }
    }

    protected String getContentType() {
        return "application/x-www-form-urlencoded";
    }

    protected String getRequestData() {
        return "";
    }

    protected boolean needWriteOutput() {
        // Only POST or PUT with non-empty data send a body; a DELETE with data is sent without
        // one.
        return (getMethod() == HttpMethod.POST || getMethod() == HttpMethod.PUT) && !TextUtils.isEmpty(getRequestData());
    }

    protected HttpUriRequest obtainUriRequest() {
        return null;
    }

    protected void setRequestProperty(HttpURLConnection connection) throws ProtocolException {
        // Below API 9 the header comes from LegacyPreferenceCookieStore, otherwise from
        // PreferenceCookieStore; both read CookieHandler.getDefault(), so a matching handler must
        // be installed first, and an unparsable URL gives an empty header.
        connection.setRequestProperty("Cookie", ((Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) ? LegacyPreferenceCookieStore
                .getCookieStr(getUrl()) : PreferenceCookieStore.getCookieStr(getUrl())).toString());
        connection.setRequestProperty("Content-Type", getContentType());
        connection.setConnectTimeout(getConnectionTimeout());
        connection.setRequestMethod(getRequestMethod());
        // forceLoad true disables caches; false, as in FileDownloadRequest, leaves them on.
        connection.setUseCaches(!forceLoad());
        connection.setInstanceFollowRedirects(followRedirects());
    }

    protected void writeOutputStream(OutputStream os) throws IOException {
        HttpRequest2 spec = getClass().getAnnotation(HttpRequest2.class);
        // Encoded with the HttpRequest2 charset, independent of the Content-Type header.
        os.write(getRequestData().getBytes(spec.charset()));
        os.flush();
    }

    protected void updateCookie(List<String> cookies) {

    }

    /**
     * Marks success whatever the status code; parseContent runs only for non-empty content, so an
     * empty body leaves data unset.
     */
    protected void requestResultReturned(HttpResponse2 httpResponse, int responseCode, String content) {
        httpResponse.setIsSuccess(true);
        if (!TextUtils.isEmpty(content)) {
            httpResponse.setData(parseContent(content));
        }
    }

    protected String readInputStream(int contentLength, String encoding, InputStream in) {
        if (in == null) {
            return "";
        }

        String line = null;
        BufferedReader reader = null;
        StringBuilder respStr = new StringBuilder();
        // An unknown charset name throws an unchecked exception from Charset.forName, which
        // execute's catch records.
        reader = new BufferedReader(new InputStreamReader(in, Charset.forName(encoding)));

        try {
            while ((line = reader.readLine()) != null) {
                if (isCanceled()) {
                    // Cancelling discards everything read, so an empty string is returned.
                    respStr = new StringBuilder();
                    break;
                }
                respStr.append(line);
                if (mTask != null && contentLength > -1) {
                    // A percentage of the bytes read so far, re-encoded with the same charset;
                    // readLine drops line breaks, so it can end below 100. Example: 500 bytes of a
                    // 2000-byte body publishes 25.
                    mTask.publishProgress(100 * (respStr.toString().getBytes(encoding).length) / contentLength);
                }
            }
        } catch (IOException e) {
            throw rethrow(e);
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
            }
        }

        return respStr.toString();
    }

    protected abstract Object parseContent(String result);

    protected String cacheFileName() {
        return getClass().getSimpleName();
    }

    public void cancel() {
        mCanceled = true;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    public void setTask(ProgressTask<Void, Integer, HttpResponse2> task) {
        mTask = task;
    }

    /**
     * Failures do not propagate: any Exception, including those rethrown from readInputStream, is
     * stored with setException and the response is still returned.
     */
    public HttpResponse2 execute() {
        HttpResponse2 httpResponse = new HttpResponse2();
        OutputStream os = null;
        InputStream in = null;
        HttpURLConnection connection = null;

        try {
            URL url = new URL(getUrl());
            connection = (HttpURLConnection) (url.openConnection());
            Log.e("debug_url", getUrl() + "");
            setRequestProperty(connection);
            connection.setDoInput(true);

            if (needWriteOutput()) {
                // A chunk length of 0 selects the default chunk size, so a body is sent without a
                // Content-Length. Only with a body: on a plain JVM a streaming GET cannot be read.
                connection.setChunkedStreamingMode(0);
                connection.setDoOutput(true);
                os = connection.getOutputStream();
                writeOutputStream(os);
            } else {
                // Without a body the connection is opened explicitly; with one, getOutputStream
                // already opened it.
                connection.connect();
            }

            Map<String, List<String>> headers = connection.getHeaderFields();
            if (null != headers) {
                // Set-Cookie values go to updateCookie, which does nothing unless a subclass
                // overrides it.
                List<String> cookies = headers.get("Set-Cookie");
                if (cookies != null && cookies.size() > 0) {
                    updateCookie(cookies);
                }

                // Android 2.3以下版本手动将响应头交给默认的CookieHandler
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                    try {
                        // Errors from the URI or the handler are ignored so the request carries
                        // on.
                        CookieHandler.getDefault().put(new URI(getUrl()), headers);
                    } catch (URISyntaxException e) {
                    } catch (IOException e) {
                    }
                }
            }
           
            
            // An error status makes getInputStream throw, so the error stream is read instead; if
            // that is null, readInputStream returns an empty string.
            try {
            	in = connection.getInputStream();
            } catch (IOException e) {
                e.printStackTrace();
                Log.w("fucker","error1");
                in = connection.getErrorStream();
            }
            // -1 when the length is unknown, which turns off progress reporting.
            int contentlength = connection.getContentLength();
            // The HttpRequest2 charset is used to decode the body; Content-Encoding names a
            // compression, not a charset.
            HttpRequest2 spec = getClass().getAnnotation(HttpRequest2.class);
            String charset = spec.charset();

            // Stays 401 if getResponseCode fails.
            int httpCode = HttpURLConnection.HTTP_UNAUTHORIZED;

            String body = readInputStream(contentlength, charset, in);

            // A cancelled request returns a response with no content, code or success flag set.
            if (!isCanceled()) {
                httpResponse.setContent(body);
                try {
                    httpCode = connection.getResponseCode();
                } catch (IOException e) {

                }
                httpResponse.setHttpCode(httpCode);
                requestResultReturned(httpResponse, httpCode, body);
            }
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("fucker","error2");
            httpResponse.setException(e);
        } finally {
            try {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        httpResponse.getData();
        return httpResponse;
    }

    // 不声明受检异常而将其原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
