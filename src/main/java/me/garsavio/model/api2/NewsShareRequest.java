/*
 * Reports a share of one news item by POST to "/api/news/{id}/share/", e.g. id 42 gives
 * "/api/news/42/share/". It sends no form data and parses no reply.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import java.util.Locale;

public class NewsShareRequest extends PostRequest {

    private int mNewsId;

    public NewsShareRequest(int newsId, ApiCallback apiCallback) {
        super(apiCallback);
        mNewsId = newsId;
    }

    @Override
    public String buildUrlQuery() {
        return String.format(Locale.US, "/api/news/%d/share/", mNewsId);
    }

    @Override
    public HttpMethod getMethod() {
        // Forces POST even though the request carries no form data.
        return HttpMethod.POST;
    }

    @Override
    protected String[] getPostData() {
        return null;
    }

    @Override
    protected OperationResult parseResponseString(Context context, String result) {
        return null;
    }

}
