/*
 * Fetches the feedback thread for a device id and parses it into a ProblemDetail.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.net.URLDecoder;

import me.garsavio.model.consult.ProblemDetail;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackDetailRequest extends GetRequest {

    private String deviceId;

    public FeedbackDetailRequest(String deviceId, ApiCallback callback) {
        super(callback);
        this.deviceId = deviceId;
    }

    @Override
    public String buildUrlQuery() {
        // The device id is inserted without URL encoding.
        return String.format("/api/v4/feedback/detail/?device_id=%s", deviceId);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        ProblemDetail feedback = null;
        try {
            // The body is URL-decoded twice before parsing, so text escaped twice over, e.g.
            // %257B, comes out as {.
            JSONObject jsonObject = new JSONObject(URLDecoder.decode(URLDecoder.decode(response)));
            feedback = new ProblemDetail().fromJSONObject(jsonObject);
        } catch (JSONException e) {
            // A JSON error leaves the result wrapping null rather than returning null.
            feedback = null;
        }

        OperationResult result = new OperationResult(feedback);
        return result;
    }

}
