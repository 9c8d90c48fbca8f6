/*
 * Fetches the fitness solution for one type and fills a VideoCourse bean from the whole JSON
 * reply. A parse or reflection failure gives an OperationResult wrapping null.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.VideoCourse;

import org.json.JSONObject;

public class FitSolutionRequest extends ApiRequest{

	private String type;
	
	/**
	 * Runs the callback-only constructor first, then sets the type; a request built with that
	 * constructor alone sends type=null in the query.
	 */
	public FitSolutionRequest(String type, ApiCallback callback) {
		this(callback);
		this.type = type;
	}

	public FitSolutionRequest(ApiCallback callback) {
		super(callback);
	}

	@Override
	public String buildUrlQuery() {
		return String.format("/tvdoctor/v50/get_fit_solution/?type=%s", type);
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
			// A new VideoCourse is created by reflection and filled from the top-level object, and
			// the returned value is cast back to VideoCourse.
			VideoCourse bean = (VideoCourse) VideoCourse.class.newInstance().fromJSONObject(mJson);
			Log.w("ERROR", "INFO == "+bean.bg_image);
			Log.w("ERROR", "INFO == "+bean.symptom);
			// The bean is wrapped only if creation and parsing both succeed; reflection errors
			// also fall into the catch below.
			mResult = new OperationResult(bean);
		} catch (Exception e) {
			e.printStackTrace();
			mResult = new OperationResult(null);
		}
		return mResult;
	}

}
