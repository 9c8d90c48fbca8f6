/*
 * Fetches one page of a clinic's doctors. The clinic id goes in the path and startNum and size go
 * in the query, and each array element becomes a DoctorSummary, kept in response order.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.model.consult.DoctorSummary;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClinicDoctorListRequest extends GetRequest {

    protected int clinicId;
    protected int size;
    protected int startNum;
    protected String docType;

    public ClinicDoctorListRequest(int clinicId, int startNum, int size, ApiCallback callback) {
        super(callback);
        this.clinicId  = clinicId;
        this.startNum = startNum;
        this.size = size;
    }

    @Override
    public String buildUrlQuery() {
        // Locale.US keeps the %d values as plain ASCII digits; e.g. clinic 12, start 20 and size
        // 10 give /api/clinic/12/doctor/?start_num=20&limit=10.
        return String.format(Locale.US, "/api/clinic/%d/doctor/?start_num=%d&limit=%d", this.clinicId, this.startNum, this.size);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        ArrayList<DoctorSummary> result = new ArrayList<DoctorSummary>();
        try {
            JSONArray responseJSONArray = new JSONArray(response);
            for (int i = 0 ; i < responseJSONArray.length() ; i++) {
                JSONObject jsonObject = (JSONObject )responseJSONArray.get(i);
                DoctorSummary doctor = (DoctorSummary) (new DoctorSummary()).fromJSONObject(jsonObject);
                result.add(doctor);
            }
        } catch (Exception e) {
            result = null;
        }
        OperationResult oResult = new OperationResult(result);
        return oResult;
    }
}
