/*
 * Fetches the cities of one province code and turns the JSON array reply into a list of Region
 * objects. The constructor stores the code, buildUrlQuery puts it into the query, and
 * parseResponseString parses the body through getArray. Any parse failure gives an OperationResult
 * holding null instead of an exception.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.Region;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityListRequest extends ApiRequest {

	public String city;

	public CityListRequest(String city, ApiCallback apiCallback) {
		super(apiCallback);
		this.city = city;
	}

	@Override
	protected void appendStatInfo(StringBuilder sb) {
	}

	@Override
	public String buildUrlQuery() {
		// The code goes in through %s, so a null city becomes the text "null" in the query.
		return String.format("/tvdoctor/v41/get_cities_by_province/?code=%s",city);
	}

	@Override
	protected String[] getPostData() {
		return null;
	}

	/**
	 * Builds one Region per array element and skips elements that are not JSON objects, so the
	 * list can be shorter than the array: [{...}, 5, {...}] gives two regions.
	 */
	private ArrayList<Region> getArray(JSONArray jsonArray) {
		ArrayList<Region> al = new ArrayList<Region>();
		for (int i = 0; i < jsonArray.length(); ++i) {
			JSONObject jsonObject = jsonArray.optJSONObject(i);
			if (jsonObject == null) {
				continue;
			}
			// A reflection failure drops only this element, and the loop goes on with the rest.
			try {
				JsonModel model = Region.class.newInstance();
				al.add((Region) model.fromJSONObject(jsonObject));
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			}
		}
		return al;
	}

	@Override
	protected OperationResult parseResponseString(Context context,
			String responseString) {
		Log.d("tvlog", "result--->: " + responseString);
		OperationResult operationResult;
		// Any exception, including a reply that is a JSON object rather than an array, ends in a
		// null result.
		try {
			JSONArray jsonArray = new JSONArray(
					responseString);
			ArrayList<Region> ret = getArray(jsonArray);
			operationResult = new OperationResult(ret);
		} catch (Exception e) {
			e.printStackTrace();
			operationResult = new OperationResult(null);
		}
		return operationResult;

	}

	@Override
	protected void updateCookie(List<String> cookie) {
		super.updateCookie(cookie);
	}

}
