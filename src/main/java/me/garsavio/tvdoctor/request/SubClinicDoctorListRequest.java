/*
 * Pages through the doctors of one sub-clinic, chosen by clinic number, start and end, and parses
 * the JSON array reply with the model class given to the constructor. It extends GetRequest.
 * parseJSONArray builds the OperationResult itself after passing the list through postAdded. A
 * null class or any parse error gives a null result.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api2.GetRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubClinicDoctorListRequest extends GetRequest {

	/**
	 * Sent to the server as clinic_no.
	 */
	public int type;
	public int start;
	public int end;
	private Context mContext;
	private Class<?> mResultClazz;

	public SubClinicDoctorListRequest(Context context, int clinic_type,
			int start, int end, Class<?> clazz, ApiCallback apiCallback) {
		super(apiCallback);
		this.mContext = context;
		this.mResultClazz = clazz;
		this.type = clinic_type;
		this.start = start;
		this.end = end;
	}

	@Override
	public String buildUrlQuery() {
		// All three values use %d, so clinic 3 with 0 and 20 gives ?clinic_no=3&start=0&end=20.
		return String.format(
				"/tvdoctor/sub_clinic_doctor_list/?clinic_no=%d&start=%d&end=%d",
				type, start, end);
	}

	/**
	 * Non-object elements are skipped and a failed instantiation drops only that element, so the
	 * list can be shorter than the array.
	 */
	protected OperationResult parseJSONArray(Context context,
			JSONArray jsonArray) {

		ArrayList<JsonModel> al = new ArrayList<JsonModel>();
		for (int i = 0; i < jsonArray.length(); ++i) {
			JSONObject jsonObject = jsonArray.optJSONObject(i);
			if (jsonObject == null) {
				continue;
			}
			try {
				JsonModel model = (JsonModel) mResultClazz.newInstance();
				al.add((JsonModel) model.fromJSONObject(jsonObject));
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			}
		}
		// Whatever postAdded returns, even a different list, is what the result carries;
		// subclasses can override it to change the list.
		List<JsonModel> ret = postAdded(al);
		OperationResult rs = new OperationResult(ret);

		return rs;
	}

	@Override
	protected OperationResult parseResponseString(Context context,
			String responseString) {
		OperationResult operationResult;
		if (mResultClazz == null) {
			operationResult = new OperationResult(null);

		} else {

			try {
				// The body must be a top-level array; a JSON object reply throws here and the
				// result is null.
				JSONArray jsonArray = new JSONArray(responseString);
				operationResult = parseJSONArray(context, jsonArray);
			} catch (Exception e) {
				e.printStackTrace();
				operationResult = new OperationResult(null);
			}
		}
		return operationResult;

	}

	/**
	 * 后期处理,返回包装过的列表
	 */
	protected List<JsonModel> postAdded(List<JsonModel> al) {
		return al;
	}
}
