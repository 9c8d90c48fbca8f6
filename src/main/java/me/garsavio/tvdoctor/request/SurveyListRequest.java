/*
 * Fetches one page of health surveys for a type, with start and end in the query. The reply's
 * "has_next" flag and its "survey_list" array go into the public SurveyList bean. Each array
 * object becomes an instance of the caller's result class. The bean is created in the constructor,
 * refilled on each parse and returned as the payload.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.tvdoctor.bean.SurveyItem;
import me.garsavio.tvdoctor.bean.SurveyList;

import org.json.JSONArray;
import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.g7anno.model.JsonModel;

public class SurveyListRequest extends ApiRequest
{
	private String type = null;
	/**
	 * Reused across parses; if it is set to null, it is created again before filling.
	 */
	public SurveyList bean = null;
	private Context mContext;
	private Class<?> mResultClazz;
	public int start;
	public int end;

	public SurveyListRequest(Context context, String type, Class<?> resultClaz, int start, int end, ApiCallback callback) {
		super(callback);
		mContext = context;
		mResultClazz = resultClaz;
		this.type = type;
		this.start = start;
		this.end = end;
		bean = new SurveyList();
	}

	@Override
	public String buildUrlQuery() 
	{
		// Locale.US keeps the start and end numbers in ASCII digits.
		return String.format(Locale.US, "/tvdoctor/ott/health_survey/?type=%s&start=%d&end=%d", type, start, end);
	}
	
	@Override
	protected String[] getPostData() {
		return null;
	}

	protected List<JsonModel> postAdded(List<JsonModel> list)
	{
		return list;
	}

	protected ArrayList<SurveyItem> parseJSONArray(Context c, JSONArray items) {
		ArrayList<SurveyItem> models = new ArrayList<SurveyItem>();

		for (int i = 0; i < items.length(); i++) {
			JSONObject jsonObject = items.optJSONObject(i);
			if (jsonObject != null) {
				SurveyItem model;
				try {
					// The result class must be SurveyItem or a subclass with a no-argument
					// constructor for this cast to work.
					model = (SurveyItem) mResultClazz.newInstance();
					model = (SurveyItem) model.fromJSONObject(jsonObject);
					models.add(model);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				}
			}
		}
		return models;
	}

	@Override
	protected OperationResult parseResponseString(Context context, String result) 
	{
		Log.i("robin", "result == " + result);
		// With no result class the body is not parsed.
		if (mResultClazz == null)
			return new OperationResult(null);

		try
		{
			if(bean == null){
				bean = new SurveyList();
			}

			JSONObject json = new JSONObject(result);
			// A missing "has_next" reads as false.
			bean.has_next = json.optBoolean("has_next");
			// A missing "survey_list" gives "", which makes JSONArray throw; the catch then
			// returns a null result instead of an empty list.
			String sultResult =json.optString("survey_list");
			JSONArray arry = new JSONArray(sultResult);
			bean.list = parseJSONArray(context,arry);
			return new OperationResult(bean);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return new OperationResult(null);
	}
}
