/*
 * Posts a problem id and doc type to the creation endpoint and builds a CreateProblemResult from
 * the reply's id, text and optional info channel block. Any JSON problem makes the method return
 * null instead of an OperationResult.
 */
package me.garsavio.model.api2;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

/**
 * 创建问题返回的问题id
 */
public class ProblemCreationRequest extends PostRequest {
	private String problemId;
	private String problemDocType;

	public ProblemCreationRequest(String problemId, String problemDocType,
			ApiCallback cb) {
		super(cb);
		this.problemId = problemId;
		this.problemDocType = problemDocType;
	}

	@Override
	public String buildUrlQuery() {
		return String.format("/api/problem/creation/");
	}

	@Override
	protected String[] getPostData() {
		return new String[] { "problem_id", this.problemId, "doc_type",
				this.problemDocType };
	}

	@Override
	protected OperationResult parseResponseString(Context ctx, String result) {
		Log.e("creationResult", result);
		// Remains null unless every required field below is read.
		OperationResult problemResult = null;
		try {
			CreateProblemResult r = new CreateProblemResult();
			JSONObject jsonObject = new JSONObject(result);
			// Both "id" and "text" are required; getString throws when either is missing, which
			// drops the whole result.
			r.problemId = jsonObject.getString("id");
			r.response = jsonObject.getString("text");
			// The channel block is optional, but when it is present all three of its fields must
			// be there, or the whole result is dropped.
			if (jsonObject.has("info_channel")) {
				JSONObject json = jsonObject.getJSONObject("info_channel");
				r.channelInfoId = json.getInt("info_channel_id");
				r.channelInfoName = json.getString("info_channel_name");
				r.channelInfoType = json.getString("info_channel_type");
			}

			problemResult = new OperationResult(r);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return problemResult;
	}

}
