/*
 * Builds the query that creates an order from a user id, a doctor id and a phone number, and maps
 * the JSON reply onto the result class given at construction. The ten-argument constructor chains
 * through the five- and seven-argument ones with null parameters, then stores doctor id, time,
 * phone number, user id, the ifNow flag and duration. buildUrlQuery picks one of two query forms
 * by ifNow, getPostData hands back the stored parameter array, and parseResponseString fills the
 * result by reflection or falls back to a result holding null.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.net.URLEncoder;
import java.util.List;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateAliOrderRequest extends ApiRequest {
	private HttpMethod mMethod = HttpMethod.GET;
	private String mURL;
    private Class<?> mResultClazz;
    private String[] mParams;
    private int mCacheDuration = 0;
    private boolean mForceLoad = true;
    private String doc_Id;
      private String time;
      private String tel_no;
      private String uid;
      /**
       * Chooses the query form; when true, time and the stored duration are not sent and duration
       * 15 is used instead.
       */
      private boolean ifNow=false;
      private int duration;
  	public CreateAliOrderRequest(String url, Class<?> refObject, String[] param, HttpMethod method, ApiCallback l) {
  		this(url, refObject, param, method, true, 0, l);
  	}
    public CreateAliOrderRequest(String url, Class<?> refObject, HttpMethod method, ApiCallback l,String doc_Id,String time,String tel_no,boolean ifNow,String uid,int duration) {
		// Passes null parameters, so getPostData returns null for requests built this way.
		this(url, refObject, null, method, l);
		this.doc_Id=doc_Id;
		this.time=time;
		this.tel_no=tel_no;
		this.ifNow=ifNow;
		this.duration=duration;
		this.uid=uid;
	}
  	  public CreateAliOrderRequest(String url, Class<?> refObject, String[] param, HttpMethod method,
              boolean forceLoad, int cacheDuration, ApiCallback l) {
    		super(l);

    		mURL = url;
            mResultClazz = refObject;
    		mParams = param;
    		mMethod = method;
    		mForceLoad = forceLoad;
    		mCacheDuration = cacheDuration;
    	}
     
	 @Override
	 public String buildUrlQuery() {
		String postdata =null;		 
		Log.i("jdoe", "id-->"+doc_Id);
		Log.i("jdoe", "time-->"+time);
		Log.i("jdoe", "no-->"+tel_no);
		if(ifNow)
		{
			 // Immediate form with no inquiry_time and a fixed duration of 15; uid "u", did "d"
			 // and tel_no "1" give ?uid=u&did=d&tel_no=1&duration=15.
			 postdata= String.format("/tvdoctor/ott/create_aliyun_order/?uid=%s&did=%s&tel_no=%s&duration=15",uid,doc_Id,tel_no);
			
			
		}else	
		{
		 // Only time is URL-encoded, so time must not be null here; time "10:30" becomes
		 // inquiry_time=10%3A30, and duration 30 ends the query with duration=30.
		 postdata= String.format("/tvdoctor/ott/create_aliyun_order/?uid=%s&did=%s&inquiry_time=%s&tel_no=%s&duration=%d",uid,doc_Id,URLEncoder.encode(time),tel_no,duration);
		}
		return postdata;
	}
	 @Override
	 protected OperationResult parseResponseString(Context ctx, String response) {
		 Log.d("jdoe","result--->: "+response);
            if (mResultClazz == null) {
                return new OperationResult(null);
            } else {
            	 
                try {
                	
                    JSONObject obj = new JSONObject(response);
                    JsonModel response_json = (JsonModel) mResultClazz.newInstance();
                    response_json = (JsonModel) response_json.fromJSONObject(obj);
                    return new OperationResult(response_json);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new OperationResult(null);
            }		
			}
	@Override
	protected String[] getPostData() {
       // Returns the array given at construction, which may be null.
       return mParams;
	}
		/**
		 * Adds nothing to the event label.
		 */
		@Override
		 protected void appendStatInfo(StringBuilder eventLabel) {

    }
	 /**
	  * Only delegates, keeping the inherited cookie handling.
	  */
	 @Override
	 protected void updateCookie(List<String> cookieList) {
	     super.updateCookie(cookieList);
	}
}
