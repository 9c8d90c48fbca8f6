/*
 * Loads the clinic list from a fixed path and parses the JSON array reply into ClinicInfo objects
 * built from the class given to the constructor. parseResponseString checks that class, parses the
 * array and hands it to parseJSONArray. A null class or any parse error gives a null result.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.clinic.ClinicInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClinicListRequest extends ApiRequest {

	private Context mContext;
	/**
	 * Must be a JsonModel that can be cast to ClinicInfo and has an accessible no-argument
	 * constructor. A class that cannot be cast throws ClassCastException, which the outer catch
	 * turns into a null result for the whole list.
	 */
	private Class<?> mResultClazz;
	private int start;
	private int end;

	public ClinicListRequest(Context context, Class<?> clazz,
			ApiCallback apiCallback) {
		super(apiCallback);
		this.mContext = context;
		this.mResultClazz = clazz;
		this.start = start;
		this.end = end;
	}

	@Override
	public String buildUrlQuery() {
		return String.format("/tvdoctor/ott/clinic_list/");
	}

	@Override
	protected String[] getPostData() {
		return null;
	}

	/**
	 * Non-object elements are skipped, and a failed instantiation drops only that element, so the
	 * list can be shorter than the array.
	 */
	protected ArrayList<ClinicInfo> parseJSONArray(Context context,
			JSONArray jsonArray) {

		ArrayList<ClinicInfo> al = new ArrayList<ClinicInfo>();
		for (int i = 0; i < jsonArray.length(); ++i) {
			JSONObject jsonObject = jsonArray.optJSONObject(i);
			if (jsonObject == null) {
				continue;
			}
			try {
				JsonModel model = (JsonModel) mResultClazz.newInstance();
				al.add((ClinicInfo) model.fromJSONObject(jsonObject));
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
		Log.i("tvlog", "result--->: " + responseString);
		OperationResult operationResult;
		// Without a model class no items can be built, so the body is not parsed at all.
		if (mResultClazz == null) {
			operationResult = new OperationResult(null);

		} else {

			try {
				JSONArray jsonArray = new JSONArray(responseString);
				ArrayList<ClinicInfo> ret = parseJSONArray(context, jsonArray);
				Log.i("tvlog", "pic_size--->: " + ret.size());
				operationResult = new OperationResult(ret);
			} catch (Exception e) {
				e.printStackTrace();
				operationResult = new OperationResult(null);
			}
		}
		return operationResult;

	}

}
