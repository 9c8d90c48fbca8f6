/*
 * Sends the given hospital ids to "/api/favor/hospital/" as one "|"-joined, URL-encoded id
 * parameter; the request returns no body pairs and parseResponseString yields null.
 */
package me.garsavio.model.api2;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

/**
 * Get the information of current favor id
 */
public class FavorHospitalRequest extends PostRequest {

    /**
     * Left empty for a null or empty list, in which case buildUrlQuery adds no "?id=" part.
     */
    private String mCollectedIdStr = "";
    public FavorHospitalRequest(ArrayList<String> id, ApiCallback cb) {
        super(cb);

        if (id != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < id.size(); ++i) {
                if (i > 0) {
                    builder.append("|");
                }
                // A null entry becomes the text "null" in the joined string.
                builder.append(id.get(i));
            }
            mCollectedIdStr = builder.toString();
        }
    }

    @Override
    public String buildUrlQuery() {
        // For ["3","8"] the id value is "3%7C8", giving "/api/favor/hospital/?id=3%7C8".
        return String.format("/api/favor/hospital/%s",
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
