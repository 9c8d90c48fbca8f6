/*
 * Sends one survey answer by putting the survey id and the response into the query path, and
 * parses the reply into an Answer.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.tvdoctor.bean.Answer;

public class SurveyAnswerRequest extends ApiRequest
{
	private String id = null;
	private Context mContext;
	private String response; 

	public SurveyAnswerRequest(Context context, String id, String response, ApiCallback callback) {
		super(callback);
		mContext = context;
		this.id = id;
		this.response = response;
	}

	@Override
	public String buildUrlQuery() 
	{
		// Neither value is encoded, so a response that holds '&' or spaces goes into the path
		// exactly as written.
		return String.format("/tvdoctor/ott/health_survey/answer/?survey_id=%s&response=%s", id, response);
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
			JsonModel answer = (JsonModel)Answer.class.newInstance();
			// The object that fromJSONObject returns is passed on as is; a malformed body goes to
			// the catch and gives a null result.
			return new OperationResult(answer.fromJSONObject(new JSONObject(result)));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return new OperationResult(null);
	}
}
