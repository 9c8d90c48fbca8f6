/*
 * Fetches one day's pressure readings for a user and a measurement type. buildUrlQuery puts type,
 * date and uid into the query. parseResponseString returns the server's message when success is
 * false and msg is non-empty. Otherwise it parses the "pressure" array into PressureReading beans
 * through parseJSONArray. Any parse error yields an OperationResult wrapping null.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.PressureReading;

import org.json.JSONArray;
import org.json.JSONObject;

public class DailyPressureRequest extends ApiRequest{
	
	public int start;
	public int end;
	private Context mContext;
	private String type = null;
	private String date = null;
	private String uid = null;
	/**
	 * The type, date and uid strings go into the URL as given by String.format, so a null value
	 * appears in the query as the text "null".
	 */
	public DailyPressureRequest(Context mContext, String type, Class resultClass, String date, String uid,
			ApiCallback callback) {
		super(callback);
		this.mContext = mContext;  
		this.type = type;
		this.date = date;
		this.uid = uid;
	}

	@Override
	public String buildUrlQuery() {
		return String.format("/tvdoctor/hardware/kj/daily_result/?type=%s&date=%s&uid=%s",
                type,date,uid);
	}

	@Override
	protected String[] getPostData() {
		return null;
	}
	
	  protected ArrayList<PressureReading> parseJSONArray(Context mContext, JSONArray mArray)
	  {
		  ArrayList  mList = new ArrayList<PressureReading>();
		  for(int i = 0 ; i < mArray.length(); i++){
			  JSONObject jsonObj = mArray.optJSONObject(i);
				// Elements that are not JSON objects are skipped, and a reflection failure drops
				// only that element.
				if (jsonObj != null) {
					try {
						PressureReading entity = PressureReading.class.newInstance();
						mList.add((PressureReading) entity.fromJSONObject(jsonObj));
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
			return mList;
	  }

	@Override
	protected OperationResult parseResponseString(Context context, String result) {
		Log.i("alex","result == "+result);
	    OperationResult mResult;
		try {
			  JSONObject obj = new JSONObject(result);
			  // optBoolean gives false when "success" is absent, so a reply with only a non-empty
			  // msg is still returned as a message.
			  boolean succ = obj.optBoolean("success");
			  String msg = obj.optString("msg");
			  // For example, {"success":false,"msg":"x"} makes the string "x" the result, while
			  // {"success":false} with no msg falls through and still tries to parse "pressure".
			  if (!succ && !TextUtils.isEmpty(msg)){
				  mResult = new OperationResult(msg);
			  } else {
				  // A missing "pressure" key gives an empty string, which JSONArray rejects, so
				  // the result then wraps null.
				  JSONArray mArray = new JSONArray(obj.optString("pressure"));
				  ArrayList<PressureReading> bean = parseJSONArray(context, mArray);  
				  mResult = new OperationResult(bean);
			  }
			} catch (Exception e) {
				e.printStackTrace();
				mResult = new OperationResult(null);
			}
		return mResult;
	}


	
	  /**
	   * Returns the given list unchanged.
	   */
	  protected List<JsonModel> postAdded(List<JsonModel> list)
	  {
	    return list;
	  }


}
