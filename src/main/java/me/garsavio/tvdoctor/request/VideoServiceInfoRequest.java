/*
 * Asks for video service details, with the user id, the doctor id, the inquiry time and the
 * duration in the query path. A non-empty reply is parsed into a VideoCallInfo.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.VideoCallInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoServiceInfoRequest extends ApiRequest
{
	public String uid;
	public String did;
	public String inquire_time;
	/**
	 * Kept as text and put into the path without any number formatting.
	 */
	public String duration;

	public VideoServiceInfoRequest(String uid, String did,String inquire_time, String duration,ApiCallback callback) 
	{
		super(callback);
		this.uid = uid;
		this.did = did;
		this.inquire_time = inquire_time;
		this.duration = duration;
	}

	@Override
	public String buildUrlQuery() 
	{
		// Only inquire_time is URL-encoded; a null inquire_time makes URLEncoder.encode throw, and
		// the other values go in as given.
		return String.format("/tvdoctor/video_talk/get_video_service_info/?uid=%s&did=%s&inquire_time=%s&duration=%s", uid, did,URLEncoder.encode(inquire_time),duration);
	}
	
	@Override
	protected String[] getPostData() {
		return null;
	}

	@Override
	protected OperationResult parseResponseString(Context context, String result) 
	{
		// A null or empty body returns an empty result without trying to parse it.
		if(TextUtils.isEmpty(result)){
			return new OperationResult(null);
		}

		try
		{
			JSONObject json = new JSONObject(result);
			VideoCallInfo bean = new VideoCallInfo();
			// Whatever fromJSONObject returns is the payload; invalid JSON goes to the catch and
			// gives a null result.
			return new OperationResult(bean.fromJSONObject(json));
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
		
		return new OperationResult(null);
	}
}
