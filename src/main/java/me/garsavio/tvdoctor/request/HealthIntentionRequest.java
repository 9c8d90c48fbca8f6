/*
 * Sends the chosen health intention in the query string. The reply is only logged, and the result
 * always holds null.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

public class HealthIntentionRequest extends ApiRequest {

	public String content = null;

	public HealthIntentionRequest(Context context, String con,
			ApiCallback apiCallback) {
		super(apiCallback);
		this.content = con;
	}

	@Override
	public String buildUrlQuery() {
		// A null content becomes the text "null" in the query.
		return String.format("/tvdoctor/ott/health_intention/?choices=%s",
				content);
	}

	@Override
	protected String[] getPostData() {
		return null;
	}

	@Override
	protected OperationResult parseResponseString(Context context,
			String responseString) {
		OperationResult operationResult;

		Log.i("tvlog", "result == " + responseString);
		// The body is never parsed, so the result holds null even for a valid reply.
		operationResult = new OperationResult(null);
		return operationResult;
	}
}
