/*
 * Fetches one page of the sub list for a type, with start and end put into the query.
 * parseResponseString reads "has_next" and the "contents" array into the public VideoList bean.
 * Each array object becomes an instance of the caller's result class. The same bean object is
 * filled again on each parse and is the payload that is returned.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.tvdoctor.bean.VideoItem;
import me.garsavio.tvdoctor.bean.VideoList;

import org.json.JSONArray;
import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.g7anno.model.JsonModel;

public class SubListRequest extends ApiRequest
{
	private String type = null;
	/**
	 * Created in the constructor and reused on every parse; if a caller sets it to null, the next
	 * parse creates a new one.
	 */
	public VideoList bean = null;
	private Context mContext;
	private Class<?> mResultClazz;
	public int start;
	public int end;

	public SubListRequest(Context context, String type, Class<?> resultClaz, int start, int end, ApiCallback callback) 
	{
		super(callback);
		mContext = context;
		mResultClazz = resultClaz;
		this.type = type;
		this.start = start;
		this.end = end;
		bean = new VideoList();
	}
	
	@Override
	public String buildUrlQuery() 
	{
		// Locale.US keeps the %d numbers in ASCII digits whatever the device locale is.
		return String.format(Locale.US, "/tvdoctor/v50/get_sub_list/?type=%s&start=%d&end=%d", type, start, end);
	}
	
	@Override
	protected String[] getPostData() {
		return null;
	}

	protected List<JsonModel> postAdded(List<JsonModel> list) 
	{
		return list;
	}

	protected ArrayList<VideoItem> parseJSONArray(Context c, JSONArray items) 
	{
		ArrayList<VideoItem> models = new ArrayList<VideoItem>();

		for (int i = 0; i < items.length(); i++) 
		{
			JSONObject jsonObject = items.optJSONObject(i);
			if (jsonObject != null) 
			{
				VideoItem model;
				try 
				{
					// The result class must be VideoItem or a subclass with a no-argument
					// constructor; otherwise this cast throws outside the two caught exceptions.
					model = (VideoItem) mResultClazz.newInstance();
					model = (VideoItem) model.fromJSONObject(jsonObject);
					models.add(model);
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
		Log.i("robin", "result == " + result);
		
		// With no result class the body is not parsed and the result is empty.
		if (mResultClazz == null)
		{
			return new OperationResult(null);
		}

		try
		{
			if (bean == null)
			{
				bean = new VideoList();
			}
			JSONObject json = new JSONObject(result);
			// A missing "has_next" reads as false.
			bean.has_next = json.optBoolean("has_next");
			// optString gives the array's JSON text, which is parsed again on the next line; a
			// missing key gives "", which makes JSONArray throw, and the catch returns a null
			// result.
			String sultResult =json.optString("contents");
			JSONArray arry = new JSONArray(sultResult);
			bean.list = parseJSONArray(context, arry);
			Log.i("robin", "parse success" + bean.list.size());
			return new OperationResult(bean);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return new OperationResult(null);
	}
}
