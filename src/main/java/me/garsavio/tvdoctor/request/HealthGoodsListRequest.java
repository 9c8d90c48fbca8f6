/*
 * Pages through health goods of one type between start and end indexes and returns a ProductList
 * with a has_next flag and ProductItem entries. The ProductList in bean is created in the
 * constructor and refilled by parseResponseString, so each parse of this request returns that same
 * object. parseJSONArray builds each item from the class passed in. A null class or any failure
 * gives a null result.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.ProductItem;
import me.garsavio.tvdoctor.bean.ProductList;

public class HealthGoodsListRequest extends ApiRequest {

	private Context mContext;
	private Class<?> mResultClazz;
	public int start;
	public int end;
	private String type = null;
	/**
	 * Public and reused: each parse overwrites hasNext and list on this object instead of creating
	 * a new one, unless the field was set to null.
	 */
	public ProductList bean = null;

	public HealthGoodsListRequest(Context context, String cType,
			Class<?> clazz, int st, int ed, ApiCallback apiCallback) {
		super(apiCallback);
		this.mContext = context;
		this.mResultClazz = clazz;
		this.type = cType;
		this.start = st;
		this.end = ed;
		bean = new ProductList();
	}

	@Override
	public String buildUrlQuery() {
		// type uses %s, so a null type shows as "null"; start and end use %d. For example, type
		// "a" with 0 and 10 gives ?type=a&start=0&end=10.
		return String.format(
				"/tvdoctor/ott/health_goods/?type=%s&start=%d&end=%d", type,
				start, end);
	}

	@Override
	protected String[] getPostData() {
		return null;
	}

	/**
	 * Non-object elements are skipped; a failed instantiation drops only that element.
	 */
	protected ArrayList<ProductItem> parseJSONArray(Context context,
			JSONArray jsonArray) {

		ArrayList<ProductItem> al = new ArrayList<ProductItem>();
		for (int i = 0; i < jsonArray.length(); ++i) {
			JSONObject jsonObject = jsonArray.optJSONObject(i);
			if (jsonObject == null) {
				continue;
			}
			try {
				JsonModel model = (JsonModel) mResultClazz.newInstance();
				al.add((ProductItem) model.fromJSONObject(jsonObject));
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
		Log.i("tvlog", "result == " + responseString);
		OperationResult operationResult;
		if (mResultClazz == null) {
			operationResult = new OperationResult(null);

		} else {

			try {
				// Recreates the shared list object if a caller cleared the public field.
				if (bean == null)
					bean = new ProductList();

				JSONObject jsonObject = new JSONObject(responseString);
				// Set before the array is parsed, so a later failure can leave bean with the new
				// hasNext and the old list while the result is null.
				bean.hasNext = jsonObject.optBoolean("has_next");
				String get_list = jsonObject.optString("goods_list");

				// A missing goods_list gives "", which new JSONArray rejects, so the result
				// becomes null.
				JSONArray jarray = new JSONArray(get_list);

				bean.list = parseJSONArray(context, jarray);
				Log.i("tvlog", "parse success" + bean.list.size());
				operationResult = new OperationResult(bean);
			} catch (Exception e) {
				e.printStackTrace();
				operationResult = new OperationResult(null);
			}
		}
		return operationResult;

	}

	/**
	 * 后续处理数据
	 */
	protected List<JsonModel> postAdded(List<JsonModel> al) {
		return al;
	}
}
