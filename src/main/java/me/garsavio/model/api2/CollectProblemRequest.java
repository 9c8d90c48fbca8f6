/*
 * Sends a collect call for one problem, with its id in the URL path and the post field cancel set
 * to 1.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class CollectProblemRequest extends BaseRequest {

    private String id;

    public CollectProblemRequest(String id, ApiCallback apiCallback) {
        super(apiCallback);
        this.id = id;
    }

    @Override
    public String buildUrlQuery() {
        return String.format("/api/problem/%s/collect/", this.id);
    }

    @Override
    protected String[] getPostData() {
        return new String[] { "cancel", "1" };
    }

    @Override
    protected OperationResult parseResponseString(Context context, String resultStr) {
        // The reply body is ignored, and null is returned as the result.
        return null;
    }

}
