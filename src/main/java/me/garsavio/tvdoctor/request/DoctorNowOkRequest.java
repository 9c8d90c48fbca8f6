/*
 * Sends the doctor id and user id in the query of the doctor_now_ok path and parses any non-empty
 * reply as a BaseResult, with no result class taken from the caller. An empty or unparsable reply
 * yields a result holding null.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.BaseResult;
import me.garsavio.tvdoctor.bean.QrCodeInfo;

public class DoctorNowOkRequest extends ApiRequest {
	public String doc_id;
	private QrCodeInfo launchInfo;
	private Context mContext;
	public String user_id;
	public DoctorNowOkRequest(Context mContext,String doc_id,String user_id,ApiCallback callback){
		super(callback);
		this.mContext=mContext;
		this.doc_id=doc_id;
		this.user_id=user_id;
		
	}
	 @Override
	 public String buildUrlQuery() {
		// Null ids appear as the text null.
		String baseurl="/tvdoctor/ott/doctor_now_ok/?did=%s&uid=%s";
		// With doc_id "7" and user_id "9" this returns /tvdoctor/ott/doctor_now_ok/?did=7&uid=9.
		return String.format(baseurl, doc_id,user_id);
	}
	@Override
	 protected OperationResult parseResponseString(Context ctx, String response) {
		 Log.i("jdoe","resuslt == "+response);
		 OperationResult operationResult;
		 // Covers both a null reply and the empty string.
		 if(TextUtils.isEmpty(response)) {
		        operationResult = new OperationResult(null);
		    } else {
		        try {		 
		        	JsonModel qrCodeResp = BaseResult.class.newInstance();
					operationResult = new OperationResult(qrCodeResp.fromJSONObject(new JSONObject(response)));
		        }catch (Exception e) {			
		        	operationResult = new OperationResult(null);
		        	e.printStackTrace();
				}
		    }
		    
			return operationResult;
		}
	 /**
	  * No body is sent.
	  */
	 @Override
	 protected String[] getPostData() {
	        return null;
	    }

}
