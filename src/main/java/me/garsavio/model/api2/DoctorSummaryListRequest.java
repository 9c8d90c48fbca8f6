/*
 * Fetches a list of doctors for an id and returns them as a LinkedList of DoctorBase, in response
 * order.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.util.LinkedList;

import me.garsavio.model.consult.DoctorBase;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorSummaryListRequest extends GetRequest {

    private String id;

    public DoctorSummaryListRequest(String id, ApiCallback callback) {
        super(callback);
        this.id = id;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/doctor/d/" + id;
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        OperationResult result;
        try{
            LinkedList<DoctorBase> doctorList = new LinkedList<DoctorBase>();
            JSONArray jsonDoctors = new JSONArray(response);
            for (int i = 0; i < jsonDoctors.length(); i++) {
                // optJSONObject gives null for a non-object element instead of throwing, and that
                // null is passed on to fromJSONObject.
                JSONObject jsonDoctor = jsonDoctors.optJSONObject(i);
                DoctorBase doctor = (DoctorBase) new DoctorBase().fromJSONObject(jsonDoctor);
                // Only non-null results are kept, so an element that parses to null is skipped and
                // the loop goes on.
                if (doctor != null) {
                    doctorList.add(doctor);
                }
            }

            result = new OperationResult(doctorList);
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON returns null itself, not an OperationResult wrapping null.
            result = null;
        }
        return result;
    }
}
