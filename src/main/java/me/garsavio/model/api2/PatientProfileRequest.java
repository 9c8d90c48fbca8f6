package me.garsavio.model.api2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.consult.Patient;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches patient profiles, either all of them or one by id. parseString turns a JSON array into
 * Patient objects and is public and static so other code can parse the same format.
 */
public class PatientProfileRequest extends ApiBaseRequest {
    /**
     * -1 means no id was given and no id parameter is sent.
     */
    private int id = -1;
    
    public PatientProfileRequest(ApiCallback cb) {
        super(cb);
    }
    
    public PatientProfileRequest(int id, ApiCallback cb) {
        super(cb);
        this.id = id;
    }
    
    @Override
    public String buildUrlQuery() {
        // Id 7 gives "/api/patient_profile/?id=7".
        return id == -1 ? "/api/patient_profile/" : String.format(Locale.US, "/api/patient_profile/?id=%d", id);
    }
    
    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        ArrayList<Patient> patientList = parseString(response);
        return new OperationResult(patientList);
    }
    
    public static ArrayList<Patient> parseString(String response) {
        ArrayList<Patient> patientList = new ArrayList<Patient>();
        try {
            JSONArray items = new JSONArray(response);
            for(int i = 0; i < items.length(); i ++) {
                JSONObject patObj = items.optJSONObject(i);
                patientList.add((Patient)(new Patient().fromJSONObject(patObj)));
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns null instead of a partial list.
            patientList = null;
        }

        return patientList;
    }
}
