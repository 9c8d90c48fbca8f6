/*
 * Builds a favor-condition lookup URL from a list of ids joined by "|", e.g. ["12","34"] gives
 * "/api/favor/condition/?id=12%7C34". It overrides the POST base to return no body pairs, and
 * parseResponseString yields null instead of a result object.
 */
package me.garsavio.model.api2;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class FavorConditionRequest2 extends PostRequest {

    /**
     * Stays empty for a null or empty list; buildUrlQuery then ends at "/api/favor/condition/"
     * with no query.
     */
    private String mCollectedIdStr = "";
    public FavorConditionRequest2(ArrayList<String> id, boolean isExtra, ApiCallback cb) {
        super(cb);

        if (id != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < id.size(); ++i) {
                if (i > 0) {
                    builder.append("|");
                }
                // A null entry is appended as the text "null", e.g. ["5", null] gives "5|null".
                builder.append(id.get(i));
            }
            mCollectedIdStr = builder.toString();
        }
    }

    @Override
    public String buildUrlQuery() {
        return String.format("/api/favor/condition/%s",
                TextUtils.isEmpty(mCollectedIdStr)? "" : "?id=" + URLEncoder.encode(mCollectedIdStr));
    }

    @Override
    protected String[] getPostData() {
        return null;
    }

    @Override
    protected OperationResult parseResponseString(Context ctx, String result) {
        return null;
    }
}
