/*
 * Asks for the reference text of one survey and returns the reply's "ref" string as the payload.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

public class SurveyRefRequest extends ApiRequest
{
	private String id = null;
	private Context mContext;

	public SurveyRefRequest(Context context, String id, ApiCallback callback) {
		super(callback);
		mContext = context;
		this.id = id;
	}

	@Override
	public String buildUrlQuery() 
	{
		// The survey id goes into the path without encoding.
		return String.format("/tvdoctor/ott/health_survey/ref/?survey_id=%s", id);
	}
	
	@Override
	protected String[] getPostData() {
		return null;
	}

	@Override
	protected OperationResult parseResponseString(Context context, String result) 
	{
		Log.i("robin", "result == " + result);
		try
		{
			JSONObject json = new JSONObject(result);
			// A missing "ref" key gives an empty string, not null; only a body that is not valid
			// JSON leads to the null result below.
			String sultResult =json.optString("ref");
			return new OperationResult(sultResult);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return new OperationResult(null);
	}
}
