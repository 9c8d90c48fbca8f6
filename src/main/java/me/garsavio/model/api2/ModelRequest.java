/*
 * Generic request where the caller chooses the URL, method, body pairs, caching settings and
 * result type. The shorter constructors all feed into the full one, defaulting to GET, no params,
 * forced load and zero cache duration. The reply is parsed as a JSON object and passed to
 * JsonModel.fromJSONObject on a new instance of the result class.
 */
package me.garsavio.model.api2;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

public class ModelRequest extends ApiRequest {
	private String mURL;
	/**
	 * Must be a JsonModel subclass with an accessible no-argument constructor; null means the body
	 * is not parsed at all.
	 */
	private Class<?> mResultClazz;
	private String[] mParams;
	/**
	 * The full constructor always overwrites these initial values, and every other constructor
	 * reaches it.
	 */
	private HttpMethod mMethod = HttpMethod.GET;
	private int mCacheDuration = 0;
	private boolean mForceLoad = true;

	public ModelRequest(String url, Class<?> resultClazz, HttpMethod method, ApiCallback cb) {
		// Chain example: (url, Foo.class, cb) becomes GET, then params null, then forceLoad true
		// and cacheDuration 0.
		this(url, resultClazz, null, method, cb);
	}

	public ModelRequest(String url, Class<?> resultClazz, ApiCallback cb) {
		this(url, resultClazz, HttpMethod.GET, cb);
	}

	public ModelRequest(String url, Class<?> resultClazz, String[] params, HttpMethod method, ApiCallback cb) {
		this(url, resultClazz, params, method, true, 0, cb);
	}

	public ModelRequest(String url, Class<?> resultClazz, String[] params, HttpMethod method, boolean forceLoad, int cacheDuration, ApiCallback cb) {
		super(cb);
		mURL = url;
		mResultClazz = resultClazz;
		mParams = params;
		mMethod = method;
		mForceLoad = forceLoad;
		mCacheDuration = cacheDuration;
	}

	@Override
	public String buildUrlQuery() {
		return mURL;
	}

	@Override
	protected int cacheDuration() {
		return mCacheDuration;
	}

	@Override
	protected boolean forceLoad() {
		return mForceLoad;
	}

	@Override
	public HttpMethod getMethod() {
		return mMethod;
	}

	@Override
	protected String[] getPostData() {
		// Returned whatever the method is, so params given with GET are still handed to the base
		// class as body pairs.
		return mParams;
	}

	@Override
	protected OperationResult parseResponseString(Context ctx, String result) {
		Log.i("alex", "result = " + result);
		if (mResultClazz == null)
			return new OperationResult(null);

		try {
			JSONObject json = new JSONObject(result);
			// A class that is not a JsonModel throws ClassCastException, which none of the catch
			// blocks below handle, so it leaves this method.
			JsonModel obj = (JsonModel) ((JsonModel) mResultClazz.newInstance()).fromJSONObject(json);

			return new OperationResult(obj);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Reached after any caught instantiation or JSON failure, which gives the same null
		// payload as the case with no result class.
		return new OperationResult(null);
	}
	
}
