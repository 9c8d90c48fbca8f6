/*
 * Builds the GET query that checks one order by number, stamped with the current time in seconds,
 * and maps the JSON reply onto the result class given at construction. Constructors chain into the
 * seven-argument one, which records URL, result class, parameters, method and cache settings; the
 * five-argument constructor then sets order and partner. getMethod returns GET and getPostData an
 * empty array. parseResponseString builds the result by reflection and returns a result holding
 * null when no class was given or parsing fails.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckAliOrderRequest extends ApiRequest {
	public static final String TAG="jdoe";
	private HttpMethod mMethod = HttpMethod.GET;
	private String mURL;
    /**
     * Read at query-building time, so changing it after construction affects the next query.
     */
    public String order;
    public String partner;
    private Class<?> mResultClazz;
    private String[] mParams;
    private int mCacheDuration = 0;
    private boolean mForceLoad = true;

	public CheckAliOrderRequest(String url, Class<?> refObject, HttpMethod method, ApiCallback l) {
		this(url, refObject, null, method, l);
	}

	public CheckAliOrderRequest(String url, Class<?> refObject, ApiCallback l) {
		this(url, refObject, HttpMethod.GET, l);
	}
	public CheckAliOrderRequest(String url, Class<?> refObject, ApiCallback l,String order,String partner) {
		this(url, refObject, HttpMethod.GET, l);
		this.order=order;
		this.partner=partner;
	}

	/**
	 * Defaults forceLoad to true and cacheDuration to 0.
	 */
	public CheckAliOrderRequest(String url, Class<?> refObject, String[] param, HttpMethod method, ApiCallback l) {
		this(url, refObject, param, method, true, 0, l);
	}

    public CheckAliOrderRequest(String url, Class<?> refObject, String[] param, HttpMethod method,
                                boolean forceLoad, int cacheDuration, ApiCallback l) {
		super(l);

		mURL = url;
        mResultClazz = refObject;
		mParams = param;
		mMethod = method;
		mForceLoad = forceLoad;
		mCacheDuration = cacheDuration;
	}
	 @Override
	 public String buildUrlQuery() {
		
		// Whole seconds: integer division drops the milliseconds, so 5999 ms gives ts "5".
		String ts = String.valueOf(System.currentTimeMillis() / 1000L);
		// With order "A1" and ts "5" this yields
		// /tvdoctor/check_ali_order_status/?order_no=A1&ts=5; neither value is URL-encoded.
		String postdata=String.format("/tvdoctor/check_ali_order_status/?order_no=%s&ts=%s", order,ts);		
		return postdata;
	}

	@Override
	protected HttpMethod getMethod() {
		return HttpMethod.GET;
	}
	@Override
	protected String[] getPostData() {
		 
		String[] postdata=new String[0];
		return postdata;
	}
	@Override
	 protected OperationResult parseResponseString(Context ctx, String response) {
		Log.d(TAG, "字符串: "+response);
         // Without a result class there is nothing to fill, so the reply is only logged.
         if (mResultClazz == null) {
             return new OperationResult(null);
         } else {
        	 
             try {
            	
                 JSONObject obj = new JSONObject(response);
                 JsonModel response_json = (JsonModel) mResultClazz.newInstance();
                 response_json = (JsonModel) response_json.fromJSONObject(obj);
                 return new OperationResult(response_json);
             } catch (IllegalAccessException e) {
                 e.printStackTrace();
             } catch (InstantiationException e) {
                 e.printStackTrace();
             } catch (JSONException e) {
                 e.printStackTrace();
             }
             // Reached only after one of the three caught exceptions; others, such as a failed
             // cast, leave this method uncaught.
             return new OperationResult(null);
         }
		}
	
}
