/*
 * Sends the given doctor ids to "/api/favor/doctor/" as one "|"-joined, URL-encoded id parameter;
 * no body pairs are returned and parseResponseString yields null.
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
public class FavorDoctorRequest extends PostRequest {

    /**
     * Empty when the list is null or has no items; the URL then omits "?id=" entirely.
     */
    private String mCollectedIdStr = "";

    public FavorDoctorRequest(ArrayList<String> id, ApiCallback cb) {
        super(cb);

        if (id != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < id.size(); ++i) {
                if (i > 0) {
                    builder.append("|");
                }
                // StringBuilder writes a null entry as the text "null", so ["5", null] becomes
                // "5|null".
                builder.append(id.get(i));
            }
            mCollectedIdStr = builder.toString();
        }
    }

    @Override
    public String buildUrlQuery() {
        // For ["7","9"] the joined "7|9" encodes to "7%7C9", giving "/api/favor/doctor/?id=7%7C9".
        return String.format("/api/favor/doctor/%s",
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
