package me.garsavio.model.api2;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.consult.QuestionItem;

import org.json.JSONArray;

/**
 * Fetches problems similar to one given problem and parses the reply array into QuestionItem
 * objects.
 */
public class SimilarProblemsRequest extends ApiBaseRequest {
	
	private String mProblemId;

	public SimilarProblemsRequest(String problemId, ApiCallback cb) {
		super(cb);
		mProblemId = problemId;
	}

    @Override
    public String buildUrlQuery() {
        // The problem id is appended as given, without URL encoding.
        return "/api/similar_problems/?problem_id=" + mProblemId;
    }

	@Override
	protected OperationResult parseResponseString(Context context, String response) {
		ArrayList<QuestionItem> items = new ArrayList<QuestionItem>();
		try {
			JSONArray array = new JSONArray(response);
			for(int i = 0; i < array.length(); i ++) {
				// fromJSONObject returns the QuestionItem, so no cast is needed here.
				items.add(new QuestionItem().fromJSONObject(array.getJSONObject(i)));
			}
		} catch(Exception e) {
			// Any failure, not only a JSON error, turns the result into null and drops the parsed
			// items.
			items = null;
			e.printStackTrace();
		}
		
		return new OperationResult(items);
	}
}
