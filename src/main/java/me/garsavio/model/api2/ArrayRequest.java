/*
 * Generic request that fetches a JSON array and turns each object in it into an instance of a
 * caller-supplied model class. The shorter constructors chain into the full one, which means a GET
 * with no post data, forced loading and no caching. The parsed list passes through postAdded
 * before it is wrapped in an OperationResult, so subclasses can filter or reorder it.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArrayRequest extends ApiRequest {

    private String[] mParams;
    private String mURL;
    /**
     * Must name a JsonModel subclass with an accessible no-argument constructor; when it is null,
     * every reply parses to OperationResult(null).
     */
    private Class<?> mResultClass;
    private HttpMethod mMethod = HttpMethod.GET;
    private int mCacheDuration = 0;
    private boolean mForceLoad = true;

    public ArrayRequest(String url, Class<?> resultClass, boolean forceLoad, int cacheDuration, ApiCallback... callback) {
        this(url, resultClass, null, HttpMethod.GET, forceLoad, cacheDuration, callback);
    }

    public ArrayRequest(String url, Class<?> resultClass, String[] params,
            HttpMethod method, boolean forceLoad, int cacheDuration, ApiCallback... callback) {
        super(callback);
        this.mURL = url;
        this.mResultClass = resultClass;
        this.mParams = params;
        this.mMethod = method;
        this.mForceLoad = forceLoad;
        this.mCacheDuration = cacheDuration;
    }

    public ArrayRequest(String url, Class<?> resultClass, ApiCallback... callback) {
        this(url, resultClass, true, 0, callback);
    }

    @Override
    public String buildUrlQuery() {
        return this.mURL;
    }

    @Override
    protected int cacheDuration() {
        return this.mCacheDuration;
    }

    @Override
    protected boolean forceLoad() {
        return this.mForceLoad;
    }

    @Override
    public HttpMethod getMethod() {
        return this.mMethod;
    }

    @Override
    protected String[] getPostData() {
        return this.mParams;
    }

    /**
     * Builds one model per array element. An element that is not a JSON object is skipped, and so
     * is one whose instance cannot be created, so [{…}, 5, {…}] yields two models. A class that is
     * not a JsonModel throws ClassCastException here, and the caller's catch turns that into an
     * empty result.
     */
    protected OperationResult parseJSONArray(Context context, JSONArray arrModel) {
        ArrayList<JsonModel> models = new ArrayList<JsonModel>();
        JSONObject childJson;
        for (int i = 0; i < arrModel.length(); ++i) {
            childJson = arrModel.optJSONObject(i);
            if (childJson == null)
                continue;
            JsonModel arr;
            try {
                arr = (JsonModel) ((JsonModel) this.mResultClass.newInstance()).fromJSONObject(childJson);
                models.add(arr);
            } catch (IllegalAccessException iae) {
                iae.printStackTrace();
            } catch (InstantiationException ie) {
                ie.printStackTrace();
            }
        }
        return new OperationResult(postAdded(models));
    }

    @Override
    protected OperationResult parseResponseString(Context context, String resultStr) {
        return this.parseResponseString(context, resultStr, false);
    }

    protected OperationResult parseResponseString(Context context, String resultStr, boolean selfThread) {
        OperationResult ret = null;
        if (this.mResultClass == null)
            ret = new OperationResult(null);
        else {
            // Any failure, from malformed JSON to a bad cast, is logged and answered with
            // OperationResult(null) rather than thrown.
            try {
                JSONArray arrModel = new JSONArray(resultStr);
                ret = parseJSONArray(context, arrModel);
            } catch (Exception e) {
                e.printStackTrace();
                ret = new OperationResult(null);
            }
        }
        return ret;
    }

    /**
     * Hook for subclasses; the base version returns the list unchanged.
     */
    protected List<JsonModel> postAdded(List<JsonModel> items) {
        return items;
    }
}
