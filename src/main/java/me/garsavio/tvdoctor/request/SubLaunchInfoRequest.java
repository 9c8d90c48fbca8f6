/*
 * Fetches sub-launch content items of a given type for the current user. The reply must be a
 * top-level JSON array, which is parsed into a list of ContentItem. If the reply is not such an
 * array, or any exception occurs during parsing, the result holds null instead.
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
import me.garsavio.tvdoctor.bean.ContentItem;
import me.garsavio.tvdoctor.bean.ProductList;
import me.garsavio.tvdoctor.util.UserSession;

public class SubLaunchInfoRequest extends ApiRequest {

	private Context mContext;
	public ProductList bean = null;
	private String type = null;

	public SubLaunchInfoRequest(Context context, String type, ApiCallback callback) {
		super(callback);
		this.mContext = context;

		this.type = type;
		bean = new ProductList();
	}

	@Override
	public String buildUrlQuery() {
		// For example, type "video" and user id 7 give
		// "/tvdoctor/v50/get_sub_launch_info/?type=video&user_id=7"; both values are inserted
		// without URL encoding.
		return String.format("/tvdoctor/v50/get_sub_launch_info/?type=%s&user_id=%s", type, UserSession.getUser(this.mContext).getId());
	}

	@Override
	protected String[] getPostData() {
		return null;
	}

	protected ArrayList<ContentItem> parseJSONArray(JSONArray items){
		ArrayList<ContentItem> array = new ArrayList<ContentItem>();
		// Non-object entries are skipped and a failed instantiation drops only that item, so the
		// list can be shorter than the array.
		for (int i = 0; i < items.length(); i++) {
			JSONObject json = items.optJSONObject(i);
			if (json == null) continue;
			try {
				ContentItem item = ContentItem.class.newInstance();
				array.add((ContentItem) item.fromJSONObject(json));
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			}
		}

		return array;
	}

	@Override
	protected OperationResult parseResponseString(Context context,
			String response) {
		OperationResult result;
		Log.i("robin","result == "+response);
		try {
			ArrayList<ContentItem> array = new ArrayList<ContentItem>();
			JSONArray json = new JSONArray(response);
			array = parseJSONArray(json);
			result = new OperationResult(array);
		} catch (Exception je) {
			je.printStackTrace();
			result = new OperationResult(null);
		}

		return result;
	}

}
