/*
 * Requests the subtype list for the fixed type "body_build" and turns the reply into a list of
 * SubtypeItem beans. parseResponseString reads the reply as a JSON object and takes the string
 * stored under the "body_build" key. It parses that string as a JSON array and hands it to
 * parseJSONArray, which maps each object element to a SubtypeItem. Any parse failure yields an
 * OperationResult wrapping null instead of an exception.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.SubtypeItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class BodyBuildSubtypesRequest extends ApiRequest{

	public BodyBuildSubtypesRequest(ApiCallback callback) {
		super(callback);
	}

	@Override
	public String buildUrlQuery() {
		String body_build = "body_build";
		// The type is fixed, so the query is always /tvdoctor/v41/get_subtypes/?type=body_build.
		return String.format("/tvdoctor/v41/get_subtypes/?type=%s", body_build);
	}

	@Override
	protected String[] getPostData() {
		return null;
	}
	
	  protected ArrayList<SubtypeItem> parseJSONArray(Context mContext, JSONArray mArray)
	  {
		  ArrayList  mList = new ArrayList<SubtypeItem>();
		  for(int i = 0 ; i < mArray.length(); i++){
			  JSONObject jsonObj = mArray.optJSONObject(i);
				// Elements that are not JSON objects, such as numbers or strings, are skipped, so
				// the list can be shorter than the array.
				if (jsonObj != null) {
					try {
						SubtypeItem entity = SubtypeItem.class.newInstance();
						mList.add((SubtypeItem) entity.fromJSONObject(jsonObj));
					}
					catch (IllegalAccessException e)
					{
						e.printStackTrace();
					}
					catch (InstantiationException e)
					{
						e.printStackTrace();
					}
				}
		  }
			return mList;
	  }

	@Override
	protected OperationResult parseResponseString(Context context, String s) {
		OperationResult mResult;
		try {
			JSONObject mJson = new JSONObject(s);
			// optString returns an empty string when "body_build" is missing, and new
			// JSONArray("") throws, so that case ends in the catch with a null result.
			ArrayList<SubtypeItem> list = parseJSONArray(context, new JSONArray(mJson.optString("body_build")));
			mResult = new OperationResult(list);
		} catch (Exception e) {
			e.printStackTrace();
			mResult = new OperationResult(null);
		}
		return mResult;
	}
}
