/*
 * Fetches one doctor's details by id and parses the JSON object into a DoctorDetail.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.consult.DoctorDetail;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorDetailRequest extends GetRequest {

    private String doctorId;

    public DoctorDetailRequest(String doctorId, ApiCallback callback) {
        super(callback);
        this.doctorId = doctorId;
    }

    @Override
    public String buildUrlQuery() {
        // The id is appended straight to the path, with no trailing slash and no encoding.
        return "/api/doctor/" + doctorId;
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        // Unlike most requests in this package, a JSON parse failure here returns null itself
        // instead of an OperationResult wrapping null.
        OperationResult result = null;
        try {
            JSONObject object = new JSONObject(response);
            DoctorDetail detail = (DoctorDetail) new DoctorDetail().fromJSONObject(object);
            result = new OperationResult(detail);
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }
		return result;
	}
}
