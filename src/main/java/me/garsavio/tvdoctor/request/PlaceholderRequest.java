/*
 * A request shell: its query is the empty string, it sends no body, and parseResponseString only
 * logs the reply before returning a result holding null.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.List;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

public class PlaceholderRequest extends ApiRequest {
	public PlaceholderRequest(HttpMethod method, ApiCallback l) {
		// All constructors end in the five-argument one, which passes only the callback on and
		// keeps none of the other arguments.
		this(null,method,l);
	}
	public PlaceholderRequest(String[] param, HttpMethod method, ApiCallback l) {
		this(param, method, true, 0, l);
	}

	public PlaceholderRequest(String[] param, HttpMethod method,
			boolean forceLoad, int cacheDuration, ApiCallback l) {
		super(l);

		
	}
	 @Override
	 public String buildUrlQuery() {
		return "";
	}
	@Override
	 protected OperationResult parseResponseString(Context ctx, String response) {
		 Log.d("jdoe","result--->: "+response);
		 try {		
			  
			 return new OperationResult(null);
		} catch (Exception e) {
			 e.printStackTrace();
		}
		return 	new OperationResult(  null);
		}
	@Override
	protected String[] getPostData() {
		return null;
	}
	 /**
	  * Adds nothing to the event label.
	  */
	 @Override
	 protected void appendStatInfo(StringBuilder eventLabel) {

    }

	/**
	 * Delegates unchanged to the inherited cookie handling.
	 */
	@Override
	protected void updateCookie(List<String> cookieList) {
	    super.updateCookie(cookieList);
	}
	

}
