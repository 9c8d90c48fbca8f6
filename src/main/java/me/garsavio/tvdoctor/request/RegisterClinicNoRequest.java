/*
 * Asks for the registration clinic numbers for a clinic id and parses the reply, which is a
 * top-level JSON array, into ClinicInfo beans. The constructor stores the id and the class used to
 * create each element. parseResponseString creates the elements through parseJSONArray using that
 * class. A missing class or a parse error gives an OperationResult wrapping null.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.ClinicInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegisterClinicNoRequest extends ApiRequest{
	
	public String cid;
	private Class<?> mResultClazz;
	 /**
	  * resultClass needs an accessible no-argument constructor and must produce ClinicInfo
	  * instances, because each new instance is cast to ClinicInfo.
	  */
	 public RegisterClinicNoRequest(String number, Class resultClass, ApiCallback callback) {
		super(callback);
		mResultClazz = resultClass;
		cid = number;
	}

	@Override
	public String buildUrlQuery() {
		// cid goes into the query as given; number "12" gives ?cid=12.
		return String.format("/tvdoctor/v41/get_register_clinic_no/?cid=%s", cid);
	}

	@Override
	protected String[] getPostData() {
		return null;
	}
	
	  protected ArrayList<ClinicInfo> parseJSONArray(Context mContext, JSONArray mArray)
	  {
		  ArrayList  mList = new ArrayList<ClinicInfo>();
		  for(int i = 0 ; i < mArray.length(); i++){
			  JSONObject jsonObj = mArray.optJSONObject(i);
				if (jsonObj != null) {
					try {
						// A class that is not a ClinicInfo raises ClassCastException, which these
						// catches do not handle, so it reaches parseResponseString and the result
						// wraps null.
						ClinicInfo entity = (ClinicInfo)mResultClazz.newInstance();
						mList.add((ClinicInfo) entity.fromJSONObject(jsonObj));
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
	    Log.i("alex","result--->: "+result);
		OperationResult mResult;
		// With no result class, no parsing is tried.
		if (mResultClazz == null){
			mResult = new OperationResult(null);
		}else{
			try {
				// The whole body must be an array; an object reply throws here and the result
				// wraps null.
				JSONArray mArray = new JSONArray(result);
				ArrayList<ClinicInfo> bean = parseJSONArray(context, mArray);
				Log.i("alex","pic_size--->: "+bean.size());
				mResult = new OperationResult(bean);
			} catch (Exception e) {
				e.printStackTrace();
				mResult = new OperationResult(null);
			}
		}
		return mResult;
	}
}
