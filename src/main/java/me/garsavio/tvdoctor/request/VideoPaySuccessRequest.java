/*
 * Asks whether a video consultation payment succeeded, sending the order number as pay_sign, and
 * parses the reply into a SimpleResult. The bean's message and success flag are logged before it
 * is wrapped. Any parse or reflection error gives an OperationResult wrapping null.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.SimpleResult;

import org.json.JSONObject;

public class VideoPaySuccessRequest extends ApiRequest{
	
	private String order_no;
	
	/**
	 * Runs the callback-only constructor first, then sets the order number; a request built with
	 * that constructor alone sends pay_sign=null.
	 */
	public VideoPaySuccessRequest(String order_no, ApiCallback callback) {
		this(callback);
		this.order_no = order_no;
	}

	public VideoPaySuccessRequest(ApiCallback callback) {
		super(callback);
	}

	@Override
	public String buildUrlQuery() {
		// The order number goes into the query as given by String.format; order_no "A1" gives
		// ?pay_sign=A1.
		return String.format("/tvdoctor/video_talk/video_is_pay_success/?pay_sign=%s", order_no);
	}

	@Override
	protected String[] getPostData() {
		return null;
	}

	@Override
	protected OperationResult parseResponseString(Context context, String result) {
		Log.w("ERROR", "INFO == "+result);
		OperationResult mResult;
		try {
			JSONObject mJson = new JSONObject(result);
			// A new SimpleResult is created by reflection and filled from the whole reply, and the
			// returned value is cast back to SimpleResult.
			SimpleResult bean = (SimpleResult) SimpleResult.class.newInstance().fromJSONObject(mJson);
			Log.w("ERROR", "INFO == "+bean.getMsg());
			Log.w("ERROR", "INFO == "+bean.getSuccess());
			mResult = new OperationResult(bean);
		} catch (Exception e) {
			e.printStackTrace();
			mResult = new OperationResult(null);
		}
		return mResult;
	}

}
