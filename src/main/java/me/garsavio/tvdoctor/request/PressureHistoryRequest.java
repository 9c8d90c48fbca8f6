/*
 * Fetches one page of a user's pressure history for a type, four records per page. It returns a
 * PressureList holding the readings and a has_next flag. buildUrlQuery builds the paged query from
 * type, uid and the page number. parseResponseString reads "pressures" from the reply and maps its
 * object elements to PressureReading beans through parseJSONArray. Any parse error gives an
 * OperationResult wrapping null.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.PressureList;
import me.garsavio.tvdoctor.bean.PressureReading;

import org.json.JSONArray;
import org.json.JSONObject;

public class PressureHistoryRequest extends ApiRequest{
	
	public int start;
	public int end;
	private int page_no;
	private Context mContext;
	private Class<?> mResultClazz= null;
	private String type = null;
	private String date = null;
	private String uid = null;
	/**
	 * page_no is sent as pno; the strings go into the query as given, and a null appears as the
	 * text "null".
	 */
	public PressureHistoryRequest(int page_no, Context mContext, String type, Class resultClass, String date, String uid,
			ApiCallback callback) {
		super(callback);
		this.mContext = mContext;  
		mResultClazz = resultClass;
		this.type = type;
		this.date = date;
		this.uid = uid;
		this.page_no = page_no;
	}

	@Override
	public String buildUrlQuery() {
		// psize is fixed at 4; page_no 2 with type "t" and uid "u" gives
		// ?type=t&psize=4&uid=u&pno=2, and Locale.US keeps the page number in ASCII digits.
		return String.format(Locale.US, "/tvdoctor/hardware/kj/history_result/?type=%s&psize=4&uid=%s&pno=%d",
                type,uid,page_no);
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
				// Elements that are not JSON objects are skipped, so a page can hold fewer
				// readings than the array.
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
				  // A missing "pressures" key gives an empty string, which JSONArray rejects, so
				  // the result wraps null.
				  JSONArray mArray = new JSONArray(obj.optString("pressures"));
				  ArrayList<PressureReading> bean = parseJSONArray(context, mArray);
				  PressureList list = new PressureList();
				  // has_next is false when the key is absent, so a caller paging by this flag
				  // stops there.
				  list.has_next = obj.optBoolean("has_next");
				  list.list = bean;
				  mResult = new OperationResult(list);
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
