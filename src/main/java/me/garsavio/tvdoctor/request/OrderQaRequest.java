/*
 * Places a question order by putting uid, did, tel_no, duration and, unless the order is
 * immediate, the inquiry time into the query path. The reply is parsed into a new instance of the
 * result class given by the caller. The long constructor passes null post data down the chain, so
 * getPostData returns null for an order built that way.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.g7anno.model.JsonModel;

public class OrderQaRequest extends ApiRequest
{
	private String doc_Id;
	private String time;
	private String tel_no;
	private String u_id;
	private int duration;
	private String price;
	private boolean ifNow;
	private String mURL;
	private Class<?> mResultClazz;
	private String[] mParams;

	public OrderQaRequest(String url, Class<?> resultClaz, HttpMethod method,
			ApiCallback callback, String doc_Id, String inquire_time,
						  String price, String tel, String uid, int duration, boolean ifnow) {
		// Post data is null on this path, and the order fields are set after the chained
		// constructors return.
		this(url, resultClaz, null, method, callback);

		this.doc_Id = doc_Id;
		this.time = inquire_time;
		this.tel_no = tel;
		this.u_id = uid;
		this.duration = duration;
		this.price = price;
		this.ifNow = ifnow;
	}

	public OrderQaRequest(String url, Class<?> resultClaz, String[] params, HttpMethod method, ApiCallback callback) {
		this(url, resultClaz, params, method, true, 0, callback);
	}

	public OrderQaRequest(String url, Class<?> resultClaz, String[] params, HttpMethod method, boolean authEnabled, int flag, ApiCallback callback) {
		super(callback);
		mURL = url;
		mResultClazz = resultClaz;
		mParams = params;
	}

	@Override
	public String buildUrlQuery()
	{
		Log.i("robin", "id-->" + doc_Id);
		Log.i("robin", "time-->" + time);
		Log.i("robin", "uid-->" + u_id);
		Log.i("robin", "tel_no-->" + tel_no);
		Log.i("robin", "duration-->" + duration);

		// An immediate order leaves out inquiry_time. Otherwise only the time is URL-encoded, so
		// "10:30 am" becomes "10%3A30+am"; uid, did and tel_no go in as given.
		if(ifNow){
			return String.format("/tvdoctor/ott/gen_order_qa/?uid=%s&did=%s&tel_no=%s&duration=%d", u_id, doc_Id,tel_no,duration);
		}
		else{
			return String.format("/tvdoctor/ott/gen_order_qa/?uid=%s&did=%s&inquiry_time=%s&tel_no=%s&duration=%d", u_id, doc_Id,URLEncoder.encode(time),tel_no,duration);
		}
	}

	@Override
	protected String[] getPostData()
	{
		return mParams;
	}

	@Override
	protected OperationResult parseResponseString(Context context, String result)
	{
		Log.d("robin","xiaomipay--->: " + result);
		// With no result class there is nothing to parse into, so the response body is not read.
		if (mResultClazz == null)
		{
			return new OperationResult(null);
		}

		try
		{
			JSONObject json = new JSONObject(result);
			// The result class needs a no-argument constructor and must be a JsonModel for this
			// cast to work.
			JsonModel bean = (JsonModel) mResultClazz.newInstance();
			bean = (JsonModel) bean.fromJSONObject(json);
			return new OperationResult(bean);
		}
		catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}catch(JSONException e)
		{
			e.printStackTrace();
		}
		// A JSON error or a failed instantiation ends here with an empty result.
		return new OperationResult(null);
	}
}
