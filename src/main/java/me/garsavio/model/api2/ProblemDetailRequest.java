/*
 * Fetches the detail of one problem. A boolean resource chooses whether the server is asked to
 * encrypt the reply, and the reply is URL-decoded twice before being parsed into a ProblemDetail.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.net.URLDecoder;

import me.garsavio.model.BoolRes;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.consult.ProblemDetail;

import org.json.JSONException;
import org.json.JSONObject;

public class ProblemDetailRequest extends ApiBaseRequest {
	private String problemId;

	public ProblemDetailRequest(String problemId, ApiCallback cb) {
		super(cb);
		this.problemId = problemId;
	}

	@Override
	public String buildUrlQuery() {
		String urlQuery = String.format("/api/problem/%s/detail/?last=-1&limit=120", this.problemId);
		// Reading the resource needs a context, so this works only once the base request has one.
		if (getContext().getResources().getBoolean(BoolRes.on_test)) {
			// Test builds ask for a plain reply with crypt=0; other builds ask for crypt=1.
			urlQuery += "&crypt=0";
		} else {
			urlQuery += "&crypt=1";
		}
		return urlQuery;
	}

	@Override
	protected OperationResult parseResponseString(Context context, String response) {
		ProblemDetail problemDetail = null;
		try {
			// The reply is URL-decoded twice before it is parsed as JSON.
			JSONObject jsonObject = new JSONObject(URLDecoder.decode(URLDecoder.decode(response)));
			problemDetail = new ProblemDetail().fromJSONObject(jsonObject);
			return new OperationResult(problemDetail);
		} catch (JSONException e) {
		}
		// Reached only after a JSON error, so the result then wraps null.
		return new OperationResult(problemDetail);
	}
}
