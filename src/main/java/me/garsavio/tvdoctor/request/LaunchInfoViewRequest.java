/*
 * Loads the launch screen data as a QrCodeInfo: the qrcode, vott_400 and vott_mp_qq strings plus a
 * list of banners. The query path depends on the vendor in UrlStatInfo. The reply object's
 * info_list array goes through parseJSONArray into BannerItem objects. Any failure while parsing
 * gives a null result.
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
import me.garsavio.tvdoctor.bean.BannerItem;
import me.garsavio.tvdoctor.bean.QrCodeInfo;
import me.garsavio.tvdoctor.core.UrlStatInfo;

public class LaunchInfoViewRequest extends ApiRequest {

	/**
	 * Replaced by a new QrCodeInfo on each parse once the body is valid JSON.
	 */
	private QrCodeInfo launchInfo;
	private Context mContext;

	public LaunchInfoViewRequest(Context context, ApiCallback apiCallback) {
		super(apiCallback);
		this.mContext = context;
	}

	@Override
	public String buildUrlQuery() {
		// Vendor "jsyd" in any letter case picks the ott launch_info path with ven=jsyd. Every
		// other vendor, null included, takes the v41 path, since equalsIgnoreCase(null) is false.
		return "jsyd".equalsIgnoreCase(UrlStatInfo
				.getInstance(context).Vendor) ? "/tvdoctor/ott/launch_info/?ver=v4_1&ven=jsyd"
				: "/tvdoctor/v41/get_launch_info_view/?ver=v4_1";
	}

	@Override
	protected String[] getPostData() {
		return null;
	}

	/**
	 * Always builds BannerItem, whatever class other requests use. Non-object elements are
	 * skipped, and a failed instantiation drops only that element.
	 */
	protected ArrayList<BannerItem> parseJSONArray(Context context,
			JSONArray jsonArray) {

		ArrayList<BannerItem> al = new ArrayList<BannerItem>();
		for (int i = 0; i < jsonArray.length(); ++i) {
			JSONObject jsonObject = jsonArray.optJSONObject(i);
			if (jsonObject == null) {
				continue;
			}
			try {
				JsonModel model = BannerItem.class.newInstance();
				al.add((BannerItem)model.fromJSONObject(jsonObject));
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

		try {

			JSONObject jsonObject = new JSONObject(responseString);
			launchInfo = new QrCodeInfo();
			// optString returns "" for a missing key, so these fields are never null.
			launchInfo.qrcode= jsonObject.optString("qrcode");
			launchInfo.vott_400= jsonObject.optString("vott_400");
			launchInfo.vott_mp_qq= jsonObject.optString("vott_mp_qq");
			// A missing info_list gives "", which new JSONArray rejects, so the whole result is
			// null even when the QR fields were present.
			JSONArray jsonArray = new JSONArray(jsonObject.optString("info_list"));
			ArrayList<BannerItem> ret = parseJSONArray(context, jsonArray);
			launchInfo.list = ret;
			operationResult = new OperationResult(launchInfo);

		} catch (Exception e) {
			e.printStackTrace();
			operationResult = new OperationResult(null);
		}
		return operationResult;

	}

}
