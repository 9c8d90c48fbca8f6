/*
 * Asks for video inquiry details for a user id and a display name, and parses the reply into a
 * VideoInfo.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.VideoInfo;

public class VideoInquiryInfoRequest extends ApiRequest
{
	private String uid;
	private String fakename;
	 
	/**
	 * Leaves uid and fakename null; buildUrlQuery then formats uid as the text "null".
	 */
	public VideoInquiryInfoRequest(ApiCallback mCallback) {
		super(mCallback);
	}

	public VideoInquiryInfoRequest(ApiCallback mCallback,String fakename,String uid) {
		this(mCallback);
		this.uid = uid;
		this.fakename = fakename;
	}

	@Override
	public String buildUrlQuery() {
		// Only the name is encoded, so "a b" becomes "a%20b"; uid goes in as given.
		String url = String.format("/tvdoctor/video_talk/get_video_inquiry_info/?user_id=%s&fake_name=%s",uid,Uri.encode(fakename));
		return url;
	}

	@Override
	protected String[] getPostData() {
		return new String[]{};
	}

	@Override
	protected OperationResult parseResponseString(Context context,
			String result) {

		Log.d("robin","result--->: " + result);
		try
		{
			JSONObject json = new JSONObject(result);
			VideoInfo bean = VideoInfo.class.newInstance();
			// The object that fromJSONObject returns replaces the new instance; a JSON or
			// instantiation error gives a null result.
			bean = (VideoInfo)bean.fromJSONObject(json);
			return new OperationResult(bean);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return new OperationResult(null);
	}
	
}
