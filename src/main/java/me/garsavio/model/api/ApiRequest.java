/*
 * Base for an HTTP request that builds its URL and form body from subclass hooks, maps errors to
 * ApiException, and passes the outcome to ApiCallback listeners. getUrl prepends the configured
 * host to relative buildUrlQuery paths and appends stat info. requestResultReturned flags any code
 * other than -1 or 2xx as a failure, with an exception from parseExceptionContent; onRequestReturn
 * then calls notifyExecutedSuccess or notifyExecutedFailed. parseContent turns a body into an
 * OperationResult holding the subclass model and any coin task.
 */
package me.garsavio.model.api;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.g7anno.network.http.a.HttpRequest;
import me.garsavio.g7anno.network.http.a.HttpRequest2;
import me.garsavio.g7anno.network.http.a.HttpResponse2;
import me.garsavio.g7anno.network.http.a.RequestCallback;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.consult.CoinTaskInfo;
import me.garsavio.model.coins.CoinTaskFinishCallback;
import me.garsavio.model.local.AutoLoginManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 业务请求基类 {@link ApiRequest}
 */
@HttpRequest2(charset = "utf-8")
public abstract class ApiRequest extends HttpRequest implements RequestCallback {

    protected static final String Default_Error_Message = "暂时无法连接到服务器";
    protected Context context;
    protected FragmentActivity fragmentActivity;

    /**
     * Listeners are notified in list order; the constructors fill it, and the coin-task listener,
     * when added, comes after the caller's ones.
     */
    @Deprecated
    protected ArrayList<ApiCallback> callbacks = new ArrayList<ApiCallback>();

    public ApiRequest() {
        this(new ApiCallback[0]);
    }

    @Deprecated
    public ApiRequest(ApiCallback... pCallbacks) {

        // A null or empty array adds nothing, so the no-argument constructor leaves at most the
        // coin-task listener.
        if (pCallbacks != null && pCallbacks.length > 0) {
            this.callbacks.addAll(Arrays.asList(pCallbacks));
        }

        // checkCoinTask is overridable yet called from the constructor, so an override runs before
        // the subclass's own fields are set; returning false leaves out the coin dialog.
        if (this.checkCoinTask()) {
            this.callbacks.add(new CoinTaskFinishCallback());
        }
    }

    protected void appendStatInfo(StringBuilder urlBuilder) {
        if (this.needStatInfo()) {
            // Picks the separator by whether a query already exists: "/a" gets "?" plus stat info,
            // "/a?x=1" gets "&".
            if (urlBuilder.toString().indexOf("?") < 0) {
                urlBuilder.append("?" + AppConfig.getInstance(context).getStatInfo());
            } else {
                urlBuilder.append("&" + AppConfig.getInstance(context).getStatInfo());
            }
        }
    }

    /**
     * Relative path, or an absolute URL starting with "http"; the same value names the cache file
     * and decides whether a 302 starts auto-login.
     */
    public abstract String buildUrlQuery();

    protected int cacheDuration() {
        return 0;
    }

    @Override
    protected String cacheFileName() {
        return buildUrlQuery();
    }

    public boolean checkCoinTask() {
        return true;
    }

    @Override
    protected boolean forceLoad() {
        return true;
    }

    @Override
    protected int getConnectionTimeout() {
        return 9000;
    }

    public Context getContext() {
        return this.context;
    }

    public FragmentActivity getFragmentActivity() {
        return this.fragmentActivity;
    }

    protected String getPostContentEncoding() {
        return "UTF-8";
    }

    protected abstract String[] getPostData();

    protected int getPriority() {
        return 0;
    }

    /**
     * Builds the form body from getPostData, read as alternating key and value entries; null data
     * gives an empty string.
     */
    @Override
    protected String getRequestData() {
        StringBuilder sb = new StringBuilder();
        String[] postData = getPostData();
        String data = "";
        if (postData == null) {
            return data;
        }
        // Steps in pairs and ignores a trailing odd entry: {"a","1","b"} yields "a=1".
        for (int i = 0; i < postData.length - 1; i += 2) {
            String key = postData[i];
            String value = postData[(i + 1)];
            // A pair with an empty or null key or value is dropped, not sent blank.
            if ((!TextUtils.isEmpty(key)) && (!TextUtils.isEmpty(value))) {
                try {
                    // Only values are encoded and keys go in raw; if the charset is unsupported
                    // the value is sent unencoded.
                    value = URLEncoder.encode(value, getPostContentEncoding());
                } catch (UnsupportedEncodingException e) {
                }
                sb.append(String.format("&%s=%s", new Object[] { key, value, getPostContentEncoding() }));
            }
        }
        // Each pair starts with '&', so the first character is cut: "&a=1&b=2" becomes "a=1&b=2".
        if (sb.length() > 0) {
            data = sb.substring(1);
        }
        return data;
    }

    protected String getServerAddress() {
        return AppConfig.getInstance(context).onlineHost();
    }

    @Override
    protected String getUrl() {
        String urlQuery = buildUrlQuery();
        StringBuilder urlBuilder = new StringBuilder();
        // A query starting with "http" is used as the full URL; anything else gets the server
        // address prepended, and stat info is appended either way.
        if (!urlQuery.startsWith("http")) {
            urlBuilder.append(getServerAddress());
        }
        urlBuilder.append(urlQuery);
        appendStatInfo(urlBuilder);
        return urlBuilder.toString();
    }

    protected boolean needStatInfo() {
        return true;
    }

    /**
     * 通知失败
     */
    protected void notifyExecutedFailed(Exception ex) {
        Log.w("fucker", "notifyExecutedFailed");
        AppConfig.chooseNextHost();

        if (!this.callbacks.isEmpty()) {
            Exception error = ex;
            // Null and non-ApiException errors become a 504 ApiException with the default text, so
            // callbacks only ever receive ApiException.
            if (error != null) {
                if (!(error instanceof ApiException)) {
                    error = new ApiException(HttpURLConnection.HTTP_GATEWAY_TIMEOUT, "暂时无法连接到服务器");
                }
            } else {
                error = new ApiException(HttpURLConnection.HTTP_GATEWAY_TIMEOUT, "暂时无法连接到服务器");
            }

            // One try wraps the whole loop, so an exception thrown by one callback skips every
            // callback after it.
            try {
                for (ApiCallback callback : this.callbacks) {
                    if (callback != null) {
                        callback.operationExecutedFailed(this, error);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void notifyExecutedSuccess(OperationResult result) {
        // Each non-null callback gets the same result object; the single try skips the remaining
        // callbacks, as on the failure path.
        if (!this.callbacks.isEmpty()) {
            try {
                for (ApiCallback callback : this.callbacks) {
                    if (callback != null) {
                        callback.operationExecutedSuccess(this, result);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onRequestCancelled(HttpResponse2 pResponse) {
    }

    public void onRequestProgress(Integer... values) {
        if (values.length > 1) {
            Log.d("CY Download", String.format(Locale.getDefault(), "%d %d", values[0], values[1]));
        }
    }

    public void onRequestReturn(HttpResponse2 pResponse) {
        Log.w("fucker", "response = " + pResponse.isSuccess());
        // isSuccess was set in requestResultReturned; getData is cast to OperationResult, so any
        // other non-null data type throws ClassCastException here.
        if (pResponse.isSuccess()) {
            notifyExecutedSuccess((OperationResult) pResponse.getData());
        } else {
            Exception ex = pResponse.getException();
            if (!(ex instanceof ApiException)) {
                ex = new ApiException(HttpURLConnection.HTTP_GATEWAY_TIMEOUT, "暂时无法连接到服务器");
            }
            notifyExecutedFailed(ex);
        }
    }

    public void onRequestStart() {
    }

    /**
     * Always returns a non-null OperationResult: data is copied only when parseResponseString
     * returned a result, and the coin task is read from the same raw body on its own, so a body
     * with no model can still carry one.
     */
    public Object parseContent(String pContentString) {

        OperationResult parsedResult = new OperationResult(null);
        OperationResult result = parseResponseString(context, pContentString);

        if (result != null) {
            parsedResult.data = result.data;
        }

        CoinTaskInfo info = new CoinTaskInfo();
        info.fromJSONString(pContentString);
        parsedResult.setCoinTask(info.coinTask);
        return parsedResult;
    }

    protected Exception parseExceptionContent(int pCode, String pContentString) {

        // A 302 on a relative request starts auto-login with true before the error is built;
        // absolute "http" requests never trigger it.
        if (pCode == HttpURLConnection.HTTP_MOVED_TEMP && !buildUrlQuery().startsWith("http")) {
            AutoLoginManager.getInstance(context).startLogin(true);
        }

        String errorMsg;
        // The message comes from the body's error_msg; a non-JSON body or a missing key gives the
        // default. Example: 500 with {"error_msg":"x"} yields ApiException(500, "x").
        try {
            JSONObject root = new JSONObject(pContentString);
            errorMsg = root.optString("error_msg", Default_Error_Message);
        } catch (Exception e) {
            errorMsg = Default_Error_Message;
            e.printStackTrace();
        }
        return new ApiException(pCode, errorMsg);
    }

    protected OperationResult parseResponseString(Context context, String jsonString) {
        OperationResult result = null;
        // prepareResultObject returns null unless overridden, in which case the result stays null
        // here.
        JsonModel sample = prepareResultObject();

        if (sample != null) {
            JSONTokener jsonParser = new JSONTokener(jsonString);

            Object root = null;
            try {
                root = jsonParser.nextValue();
            } catch (JSONException e) {
                e.printStackTrace();
                return new OperationResult(null);
            }

            if (root instanceof JSONObject) {
                JsonModel model = prepareResultObject().fromJSONString(jsonString);
                result = new OperationResult(model);
            } else if (root instanceof JSONArray) {
                try {
                    JSONArray rootArray = new JSONArray(jsonString);

                    ArrayList<JsonModel> list = new ArrayList<JsonModel>();
                    for (int i = 0; i < rootArray.length(); i++) {
                        String record = rootArray.getString(i);
                        list.add(prepareResultObject().fromJSONString(record));
                    }
                    result = new OperationResult(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    protected JsonModel prepareResultObject() {
        return null;
    }

    @Override
    protected void requestResultReturned(HttpResponse2 pResponse, int pCode, String pContentString) {
        // Superclass handling goes first and its exceptions are only logged, so the success flag
        // below is still set.
        try {
            super.requestResultReturned(pResponse, pCode, pContentString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean success = true;
        // -1 and 2xx count as success: 200 and 299 pass; 199, 300, 302 and 404 fail.
        if ((pCode != -1) && ((pCode < 200 || pCode >= 300))) {
            // 未通过HTTP细查，此处认为操作失败
            success = false;
        }

        pResponse.setIsSuccess(success);
        if (!success) {
            pResponse.setException(parseExceptionContent(pCode, pContentString));
        }
    }

    public int sendOperation(OperationRunner operationRunner) {
        int id = -1;
        if (operationRunner != null) {
            id = operationRunner.sendOperation(this);
        }
        return id;
    }

    public void setContext(Context ctx) {
        this.context = ctx;
    }

    public void setFragmentActivity(FragmentActivity activity) {
        this.fragmentActivity = activity;
    }

    public OperationResult testParseResult(Context context, String string) {
        return this.parseResponseString(context, string);
    }
}
