/*
 * Looks up the registration info of one video-talk user by id and reads the reply object into a
 * LoginInfo. appendStatInfo is overridden with an empty body, so this request appends nothing
 * there, and updateCookie only defers to the parent. Any failure gives a null result.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.List;

import org.json.JSONObject;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.LoginInfo;

public class VideoUserInfoRequest extends ApiRequest {

	private String uid = null;

	public VideoUserInfoRequest(String uid, ApiCallback apiCallback) {
		super(apiCallback);
		this.uid = uid;
	}

	/**
	 * Uses only the callback; uid stays null, so the query carries user_id=null.
	 */
	public VideoUserInfoRequest(String[] parts,
			HttpMethod httpMethod, boolean flag,
			int count, ApiCallback callback) {
		super(callback);
	}

	@Override
	protected void appendStatInfo(StringBuilder sb) {
	}

	@Override
	public String buildUrlQuery() {
		return String.format("/tvdoctor/video_talk/video_register_user_info/?user_id=%s", uid);
	}

	@Override
	protected String[] getPostData() {
		return null;
	}

	@Override
	protected OperationResult parseResponseString(Context context,
			String responseString) {
		Log.d("tvlog", "http://api.--->: " + responseString);
		OperationResult operationResult;

		try {

			JSONObject jsonObject = new JSONObject(responseString);
			// LoginInfo is built by reflection. Any exception here or in parsing, including
			// invalid JSON, gives a null result.
			JsonModel model = LoginInfo.class.newInstance();

			model = model.fromJSONObject(jsonObject);

			operationResult = new OperationResult(model);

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
