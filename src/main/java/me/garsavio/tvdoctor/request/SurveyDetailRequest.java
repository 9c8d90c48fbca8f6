/*
 * Loads a questionnaire by id and builds a Questionnaire bean holding intro, mode, title and a
 * list of questions. parseResponseString reads the top-level fields and parses "content" as an
 * array through parseJSONArray. That method builds each Question by hand from "subject" and
 * "choices", and parseChoiseArray maps the choices to Choice beans. The result class passed in is
 * only checked for null; the beans built are always Questionnaire, Question and Choice.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.ArticleList;
import me.garsavio.tvdoctor.bean.Choice;
import me.garsavio.tvdoctor.bean.Question;
import me.garsavio.tvdoctor.bean.Questionnaire;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyDetailRequest extends ApiRequest{
	
	private Context mContext;
	private Class<?> mResultClazz= null;
	private String id = null;
	public ArticleList bean = null;
	/**
	 * resultClass must be non-null, or parseResponseString returns a null result without parsing.
	 */
	public SurveyDetailRequest(Context mContext, String id, Class resultClass,
			ApiCallback callback) {
		super(callback);
		this.mContext = mContext;  
		mResultClazz = resultClass;
		this.id = id;
		bean = new ArticleList();
	}

	@Override
	public String buildUrlQuery() {
		// The id goes into the path; id "7" gives /tvdoctor/ott/health_survey/7/detail/.
		return String.format("/tvdoctor/ott/health_survey/%s/detail/",id);
	}

	@Override
	protected String[] getPostData() {
		return null;
	}
	
/**
 * Maps each object element to a Choice by reflection and skips any element that is not an object;
 * the count is logged before returning.
 */
public ArrayList<Choice> parseChoiseArray(JSONArray mArray){
		  ArrayList  mList = new ArrayList<Choice>();
		  for(int i = 0 ; i < mArray.length(); i++){
			  JSONObject jsonObj = mArray.optJSONObject(i);
				if (jsonObj != null) {
					try {
						Choice entity = Choice.class.newInstance();
						mList.add((Choice) entity.fromJSONObject(jsonObj));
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
		  Log.i("alex", "---------------------"+mList.size());
			return mList;
	}

	  /**
	   * Unlike parseChoiseArray, this builds each Question with new and sets its fields directly,
	   * so it does not use fromJSONObject.
	   */
	  protected ArrayList<Question> parseJSONArray(Context mContext, JSONArray mArray)
	  {
		  ArrayList  mList = new ArrayList<Question>();
		  for(int i = 0 ; i < mArray.length(); i++){
			  JSONObject jsonObj = mArray.optJSONObject(i);
				if (jsonObj != null) {
					try {
						Question entity = new Question();
						// subject is an empty string when the key is missing.
						entity.subject = jsonObj.optString("subject"); 
						String mChoises = jsonObj.optString("choices");
						// A value that does not start with "[" after trimming, such as the empty
						// string from a missing key, gives an empty choice list instead of an
						// exception; "  [{}]" passes the check because trim removes the leading
						// spaces.
						entity.choices = mChoises.trim().startsWith("[") ? parseChoiseArray(new JSONArray(mChoises)) : new ArrayList<Choice>();
						mList.add(entity);
					}
					catch (Exception e)
					{
						// An exception while building one question drops only that question, and
						// the rest of the array is still parsed.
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
		// With no result class, no parsing is tried and the result wraps null.
		if (mResultClazz == null){
			mResult = new OperationResult(null);
		}else{
			try {
				  JSONObject obj = new JSONObject(result);
				  // This local variable hides the ArticleList field of the same name, so the field
				  // is left untouched.
				  Questionnaire bean = new Questionnaire();
				  bean.intro = obj.optString("intro"); 
				  bean.mode = obj.optString("mode"); 
				  bean.title = obj.optString("title"); 
				  String mContent = obj.optString("content");
				  // A missing "content" key gives an empty string, which JSONArray rejects, so the
				  // result wraps null.
				  JSONArray mArray = new JSONArray(mContent);
				  bean.content = parseJSONArray(context, mArray);
				  mResult = new OperationResult(bean);
			} catch (Exception e) {
				e.printStackTrace();
				mResult = new OperationResult(null);
			}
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
