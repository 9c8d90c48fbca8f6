package me.garsavio.model.api.operations;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api2.PatientProfileRequest3;

/**
 * Deletes the patient profile with this id.
 */
public class PatientProfileRemoveRequest extends PatientProfileRequest3 {
    public PatientProfileRemoveRequest(int patientId, ApiCallback cb) {
        super(patientId, cb);
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.DELETE;
    }
}
