/*
 * Looks up the health info id for a disease and returns it as a string.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;
import java.util.Locale;

public class ConditionHealthInfoRequest extends GetRequest {

    private int diseaseId;

    public ConditionHealthInfoRequest(int diseaseId, ApiCallback callback) {
        super(callback);
        this.diseaseId = diseaseId;
    }

    @Override
    public String buildUrlQuery() {
        // E.g. diseaseId 305 gives /api/condition/305/health_info/.
        return String.format(Locale.US, "/api/condition/%d/health_info/", diseaseId);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        String healthId = null;
        try {
            JSONObject object = new JSONObject(response);
            // health_id is read as an int and turned into a string, so 42 becomes "42".
            healthId = "" + object.getInt("health_id");
        } catch (JSONException e) {
            // On failure the result wraps null rather than the method returning null.
            healthId = null;
            e.printStackTrace();
        }
        OperationResult result = new OperationResult(healthId);
        return result;
    }
}
