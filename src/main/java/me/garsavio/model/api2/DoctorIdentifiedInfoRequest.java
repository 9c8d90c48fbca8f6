/*
 * Fetches a doctor's identified info and parses the JSON object into a DoctorIdentifiedInfo.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONObject;

public class DoctorIdentifiedInfoRequest extends GetRequest {

    private String mDoctorId;

    public DoctorIdentifiedInfoRequest(String doctorId, ApiCallback apiCallback) {
        super(apiCallback);
        mDoctorId = doctorId;
    }

    @Override
    public String buildUrlQuery() {
        // The doctor id goes into the path unencoded, e.g. "abc" gives
        // /api/v5/doctor/abc/identified_info.
        return String.format("/api/v5/doctor/%s/identified_info", mDoctorId);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        DoctorIdentifiedInfo identifiedInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            identifiedInfo = (DoctorIdentifiedInfo) (new DoctorIdentifiedInfo().fromJSONObject(jsonObject));
        } catch (Exception e) {
            // Every exception, including a failed cast, is caught, so an OperationResult is always
            // returned and it wraps null when parsing fails.
            e.printStackTrace();
        }
        return new OperationResult(identifiedInfo);
    }
}
