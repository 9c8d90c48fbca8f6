/*
 * Fetches the province list and parses the reply, which is a top-level JSON array, into Region
 * beans. Both shorter constructors chain into the last one, which passes only the callback to the
 * superclass. parseResponseString hands the array to getArray; a reply that is not a JSON array
 * gives an OperationResult wrapping null. appendStatInfo is overridden with an empty body, and
 * updateCookie forwards to the superclass.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.Region;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProvinceListRequest extends ApiRequest {
	public ProvinceListRequest(HttpMethod method,
			ApiCallback callback) {
		// Chains on with params set to null.
		this(null, method, callback);
	}

	public ProvinceListRequest(String[] params,
			HttpMethod method, ApiCallback callback) {
		// Chains on with flag true and code 0.
		this(params, method, true, 0, callback);
	}

	public ProvinceListRequest(String[] params,
			HttpMethod method, boolean flag, int code,
			ApiCallback callback) {
		super(callback);
	}

	/**
	 * Each object element becomes a Region through fromJSONObject; non-object elements are
	 * skipped, and a reflection failure prints a stack trace and drops that element.
	 */
	private ArrayList<Region> getArray(JSONArray array) {
		ArrayList list = new ArrayList<Region>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject jsonObj = array.optJSONObject(i);
			if (jsonObj != null) {
				try {
					JsonModel entry = Region.class.newInstance();
					list.add((Region) entry.fromJSONObject(jsonObj));
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

	@Override
	protected void appendStatInfo(StringBuilder builder) {
	}

	@Override
	public String buildUrlQuery() {
		return "/tvdoctor/v41/province_list/";
	}

	@Override
	protected String[] getPostData() {
		return null;
	}


	@Override
	protected OperationResult parseResponseString(Context context, String result) {
	    Log.d("alex","result--->: "+result);
		OperationResult mResult;
		try {
			// The whole body must be an array; a reply that is a JSON object makes this
			// constructor throw, and the result wraps null.
			JSONArray mArray = new JSONArray(result);
			ArrayList<Region> bean = getArray(mArray);
			mResult = new OperationResult(bean);
		} catch (Exception e) {
			e.printStackTrace();
			mResult = new OperationResult(null);
		}
		return mResult;
	}

	@Override
	protected void updateCookie(List<String> cookies) {
		super.updateCookie(cookies);
	}
}
