/*
 * Looks up one patient profile by numeric id, formatted with the US locale into the query string,
 * so id 7 gives /api/patient_profile/?id=7. The reply is not parsed here, and null is returned.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import java.util.Locale;

public class PatientProfileRequest3 extends BaseProfileRequest {

    private int id;

    public PatientProfileRequest3(int patientId, ApiCallback apiCallback) {
        super(apiCallback);
        this.id = patientId;
    }

    @Override
    public String buildUrlQuery() {
        return String.format(Locale.US, "/api/patient_profile/?id=%d", this.id);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String resultStr) {
        return null;
    }

}
