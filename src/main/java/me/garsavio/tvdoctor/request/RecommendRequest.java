/*
 * Asks for recommendations related to one video id. The reply is first read into a
 * DoctorDetailResult. Its list is then replaced by VideoEntry objects built from the "may_like"
 * array.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import me.garsavio.tvdoctor.bean.DoctorDetailResult;
import me.garsavio.tvdoctor.bean.VideoEntry;

import org.json.JSONArray;
import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

public class RecommendRequest extends ApiRequest 
{
	private Class<?> mResultClazz;
	/**
	 * Public and put into the query path without encoding.
	 */
	public String video_id;
	
	public RecommendRequest(String id, ApiCallback callback) 
	{
		super(callback);
		video_id = id;
	}

	@Override
	public String buildUrlQuery() 
	{
		return String.format("/tvdoctor/v41/get_recommend/?type=VIDEO&id=%s", video_id);
	}
	
	@Override
	protected String[] getPostData() 
	{
		return null;
	}

	/**
	 * Elements that are not JSON objects, and entries that cannot be instantiated, are skipped; an
	 * empty array gives an empty list, never null.
	 */
	protected ArrayList<VideoEntry> parseJSONArray(JSONArray items) 
	{
		ArrayList<VideoEntry> models = new ArrayList<VideoEntry>();

		for (int i = 0; i < items.length(); i++) 
		{
			JSONObject jsonObject = items.optJSONObject(i);
			if (jsonObject != null) 
			{
				VideoEntry entry;
				try 
				{
					entry = VideoEntry.class.newInstance();
					entry = (VideoEntry) entry.fromJSONObject(jsonObject);
					models.add(entry);
				}
				catch (IllegalAccessException e) 
				{
					e.printStackTrace();
				} 
				catch (InstantiationException e) 
				{
					e.printStackTrace();
				}
			}
		}
		
		return models;
	}

	@Override
	protected OperationResult parseResponseString(Context context, String result) 
	{
		Log.i("recommend", "result == " + result);
		
		try
		{
			JSONObject json = new JSONObject(result);
			DoctorDetailResult bean = DoctorDetailResult.class.newInstance();
			// Returns null when "may_like" is missing or not an array; parseJSONArray then throws
			// on null, and the catch turns that into a null result.
			JSONArray arry = json.optJSONArray("may_like");
			// The bean is filled from the whole object first, so the list built from "may_like" on
			// the next line replaces anything fromJSONObject put there.
			bean = (DoctorDetailResult) bean.fromJSONObject(json);
			bean.list = parseJSONArray(arry);
			Log.i("recommend", "result size == " + bean.list.size());
			return new OperationResult(bean);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return new OperationResult(null);
	}
}
