/*
 * Loads one page of health news articles for a type, bounded by start and end, into an
 * ArticleList. The constructor records the class used to create each article and creates the
 * ArticleList. parseResponseString fills its has_next flag and its list from the reply, and
 * parseJSONArray creates each item from the configured class. The same bean instance is refilled
 * on each parse, so a caller holding the public field sees the latest page.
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
import me.garsavio.tvdoctor.bean.ArticleItem;
import me.garsavio.tvdoctor.bean.ArticleList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HealthNewsRequest extends ApiRequest{
	
	public int start;
	public int end;
	private Context mContext;
	private Class<?> mResultClazz= null;
	private String type = null;
	public ArticleList bean = null;
	/**
	 * resultClass needs an accessible no-argument constructor and must produce ArticleItem
	 * instances, because parseJSONArray casts each new instance to ArticleItem.
	 */
	public HealthNewsRequest(Context mContext, String type, Class resultClass, int start, int end,
			ApiCallback callback) {
		super(callback);
		this.mContext = mContext;  
		mResultClazz = resultClass;
		this.type = type;
		this.start = start;
		this.end = end;
		bean = new ArticleList();
	}

	@Override
	public String buildUrlQuery() {
		// Locale.US keeps the %d values in ASCII digits on any device locale; start 0, end 10 and
		// type "t" give ?start=0&end=10&type=t&ver=v4_1.
		return String.format(Locale.US, "/tvdoctor/ott/health_news/?start=%d&end=%d&type=%s&ver=v4_1",
                start, end, type);
	}

	@Override
	protected String[] getPostData() {
		return null;
	}
	
	  protected ArrayList<ArticleItem> parseJSONArray(Context mContext, JSONArray mArray)
	  {
		  ArrayList  mList = new ArrayList<ArticleItem>();
		  for(int i = 0 ; i < mArray.length(); i++){
			  JSONObject jsonObj = mArray.optJSONObject(i);
				if (jsonObj != null) {
					try {
						// A class that is not an ArticleItem raises ClassCastException, which
						// these catches do not handle, so it reaches parseResponseString and the
						// whole result wraps null.
						ArticleItem entity = (ArticleItem)mResultClazz.newInstance();
						mList.add((ArticleItem) entity.fromJSONObject(jsonObj));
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
	  
	  /**
	   * Returns the given list unchanged.
	   */
	  protected List<JsonModel> postAdded(List<JsonModel> list)
	  {
	    return list;
	  }

	@Override
	protected OperationResult parseResponseString(Context context, String result) {
		Log.i("alex","result == "+result);
	    OperationResult mResult;
		// With no result class, no parsing is tried and the result wraps null.
		if (mResultClazz == null){
			mResult = new OperationResult(null);
		}else{
			try {
				  // The field can be null only if a caller cleared the public field, and it is
				  // recreated in that case.
				  if (bean == null){
					  bean = new ArticleList();
				  }
				  JSONObject obj = new JSONObject(result);
				  // has_next is false when the key is missing.
				  bean.has_next = obj.optBoolean("has_next");
				  String news_list = obj.optString("news_list");
				  // A missing news_list gives an empty string, which JSONArray rejects, so the
				  // result wraps null.
				  JSONArray mArray = new JSONArray(news_list);
				  bean.list = parseJSONArray(context, mArray);
				  Log.i("alex","parse success"+bean.list.size());
				  mResult = new OperationResult(bean);
			} catch (Exception e) {
				e.printStackTrace();
				mResult = new OperationResult(null);
			}
		}
		return mResult;
	}

}
