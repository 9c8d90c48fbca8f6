/*
 * Marks a problem as favored by calling its favor path; no post fields are sent and the reply is
 * not parsed, so null is returned as the result.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class FavorProblemRequest extends BaseRequest {

    private String problemId;

    public FavorProblemRequest(String problemId, ApiCallback apiCallback) {
        super(apiCallback);
        this.problemId = problemId;
    }

    @Override
    public String buildUrlQuery() {
        String url;
        // The problem id appears only in the path, under the clinic problem prefix.
        url = String.format("/api/clinic/problem/%s/favor/", this.problemId);
        return url;
    }

    @Override
    protected String[] getPostData() {
        return null;
    }

    @Override
    protected OperationResult parseResponseString(Context context, String resultStr) {
        return null;
    }

}
