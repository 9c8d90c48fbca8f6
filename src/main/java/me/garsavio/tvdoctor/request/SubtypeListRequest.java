/*
 * Fetches the subtypes of one type. The reply is an object whose key is the type string itself,
 * and the array under that key becomes a list of SubtypeInfo objects, which is returned as the
 * payload.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.SubtypeInfo;

public class SubtypeListRequest extends ApiRequest 
{
	private Context mContext;
	private Class<?> mResultClazz;
	private String type ;

	public SubtypeListRequest(Context context, Class<?> resultClaz, String type, ApiCallback callback) {
		super(callback);
		mContext = context;
		mResultClazz = resultClaz;
		this.type = type;
	}

	@Override
	public String buildUrlQuery() 
	{
		return String.format("/tvdoctor/v41/get_subtypes/?type=%s", type);
	}
	
	@Override
	protected String[] getPostData() {
		return null;
	}
	
	/**
	 * The Context argument is not read; elements that are not objects, or that fail to
	 * instantiate, are left out of the list.
	 */
	protected ArrayList<SubtypeInfo> parseJSONArray(Context c, JSONArray items) {
		ArrayList<SubtypeInfo> models = new ArrayList<SubtypeInfo>();

		for (int i = 0; i < items.length(); i++) {
			JSONObject jsonObject = items.optJSONObject(i);
			if (jsonObject != null) {
				SubtypeInfo model;
				try {
					model = SubtypeInfo.class.newInstance();
					model = (SubtypeInfo) model.fromJSONObject(jsonObject);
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
		Log.i("robin", "result--->: " + result);
		try
		{
			JSONObject json = new JSONObject(result);
            // The lookup key is the request's type, so type "VIDEO" reads the "VIDEO" member; a
            // missing key gives "", and JSONArray then throws into the catch.
            String sultResult =json.optString(type);
			JSONArray arry = new JSONArray(sultResult);
            ArrayList<SubtypeInfo> lists = parseJSONArray(context,arry);
			// The payload is the bare ArrayList, not a wrapper bean.
			return new OperationResult(lists);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return new OperationResult(null);
	}
}
