/*
 * Pages through family pictures by start and end index and returns a PicList that keeps today's
 * pictures apart from the rest. parseResponseString reads has_next and two nested arrays from the
 * reply object. It then builds ImageItem objects for both arrays through parseJSONArray, using the
 * class given to the constructor. A null class or any failure gives a null result.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.ImageItem;
import me.garsavio.tvdoctor.bean.PicList;

public class FamilyPicsRequest extends ApiRequest {

	private Context mContext;
	private Class<?> mResultClazz;
	private int start;
	private int end;
	/**
	 * Replaced by a new PicList on each parse once the body is a valid JSON object, so it holds
	 * only the last page read.
	 */
	private PicList message;

	public FamilyPicsRequest(Context context, Class<?> clazz, int st, int ed,
			ApiCallback apiCallback) {
		super(apiCallback);
		this.mContext = context;
		this.mResultClazz = clazz;
		this.start = st;
		this.end = ed;
	}

	@Override
	public String buildUrlQuery() {
		// start and end are ints formatted with %s, which still prints plain decimals, so 0 and 20
		// give ?start=0&end=20.
		return String.format("/tvdoctor/ott/family_pics/?start=%s&end=%s",
				start, end);
	}

	@Override
	protected String[] getPostData() {
		return null;
	}

	/**
	 * Skips elements that are not objects; a failed instantiation drops just that element.
	 */
	protected ArrayList<ImageItem> parseJSONArray(Context context,
			JSONArray jsonArray) {

		ArrayList<ImageItem> al = new ArrayList<ImageItem>();
		for (int i = 0; i < jsonArray.length(); ++i) {
			JSONObject jsonObject = jsonArray.optJSONObject(i);
			if (jsonObject == null) {
				continue;
			}
			try {
				JsonModel model = (JsonModel) mResultClazz.newInstance();
				al.add((ImageItem) model.fromJSONObject(jsonObject));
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
		if (mResultClazz == null) {
			operationResult = new OperationResult(null);

		} else {

			try {
				JSONObject jsonObject = new JSONObject(responseString);
				message = new PicList();
				message.hasNext = jsonObject.optBoolean("has_next");
				// optString gives "" for a missing key, and new JSONArray("") throws. So if either
				// pic_list_today or pic_list is missing, the whole result is null.
				String todayList = jsonObject.optString("pic_list_today");
				JSONArray ja1 = new JSONArray(todayList);
				String getList = jsonObject.optString("pic_list");
				JSONArray ja2 = new JSONArray(getList);
				// Both lists are built with the same model class, so it must suit both arrays.
				ArrayList<ImageItem> ret1 = parseJSONArray(context, ja1);
				ArrayList<ImageItem> ret2 = parseJSONArray(context, ja2);
				message.today_list = ret1;
				message.pic_list = ret2;
				Log.i("tvlog", "today_size--->: " + ret1.size());
				Log.i("tvlog", "pic_size--->: " + ret2.size());
				operationResult = new OperationResult(message);
			} catch (Exception e) {
				e.printStackTrace();
				operationResult = new OperationResult(null);
			}
		}
		return operationResult;

	}

}
