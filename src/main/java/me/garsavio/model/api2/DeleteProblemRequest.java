/*
 * Requests deletion of the problem named in the URL path; it sends no post fields and parses
 * nothing from the reply, returning null.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class DeleteProblemRequest extends BaseRequest {

    private String problemId;

    public DeleteProblemRequest(String problemId, ApiCallback apiCallback) {
        super(apiCallback);
        this.problemId = problemId;
    }

    @Override
    public String buildUrlQuery() {
        return String.format("/api/problem/%s/deletion/", this.problemId);
    }

    @Override
    protected String[] getPostData() {
        // Returning null here means no body fields are supplied.
        return null;
    }

    @Override
    protected OperationResult parseResponseString(Context context, String resultStr) {
        return null;
    }

}
