/*
 * Fetches the detail of one health product by id and returns a ProductDetail. The reply object
 * fills the ProductDetail through fromJSONObject. Its more_detail array, whose entries each hold
 * one key, is then folded into a map by parseJSONArray. An empty body or a JSON error gives a null
 * result.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.ProductDetail;
import me.garsavio.tvdoctor.bean.QrCodeInfo;

public class HealthGoodsDetailRequest extends ApiRequest {

	private QrCodeInfo launchInfo;
	private Context mContext;
	public String id;

	public HealthGoodsDetailRequest(Context context, String cid,
			ApiCallback apiCallback) {
		super(apiCallback);
		this.mContext = context;
		this.id = cid;
	}

	@Override
	public String buildUrlQuery() {
		return String.format("/tvdoctor/ott/health_goods/%s/detail/", id);
	}

	@Override
	protected String[] getPostData() {
		return null;
	}

	// Each array entry is a single-key object; collect them into one map.
	protected ConcurrentHashMap<String, String> parseJSONArray(
			JSONArray jsonArray) {

		// A key seen again overwrites the earlier value, so [{"a":"1"},{"a":"2"}] leaves a=2.
		ConcurrentHashMap<String, String> al = new ConcurrentHashMap<String, String>();

		for (int i = 0; i < jsonArray.length(); ++i) {
			try {
				JSONObject jObject = (JSONObject) jsonArray.get(i);
				Iterator<String> it = jObject.keys();
				// Only the first key the iterator gives is read, so {"a":"1","b":"2"} adds a
				// single entry.
				String key = it.next();
				al.put(key, jObject.optString(key));
			} catch (JSONException e) {
				// A JSONException from get drops just this entry, and the loop goes on.
				e.printStackTrace();
			}

		}
		return al;
	}

	@Override
	protected OperationResult parseResponseString(Context context,
			String responseString) {
		OperationResult operationResult;
		if (TextUtils.isEmpty(responseString)) {
			operationResult = new OperationResult(null);
		} else {
			try {
				ProductDetail pb = new ProductDetail();
				JSONObject jo = new JSONObject(responseString);
				pb = (ProductDetail) pb.fromJSONObject(jo);
				// more_detail is read from a second parse of the same body and assigned after
				// fromJSONObject, so the map is what ends up in that field. A missing key gives
				// "", which new JSONArray rejects, so the result becomes null.
				JSONArray jsonArray = new JSONArray(new JSONObject(
						responseString).optString("more_detail"));

				pb.more_detail = parseJSONArray(jsonArray);

				operationResult = new OperationResult(pb);
			} catch (JSONException e) {
				e.printStackTrace();
				operationResult = new OperationResult(null);
			}
		}
		return operationResult;

	}
}
