/*
 * Carries the result of an add or modify request back into PatientProfileManager. On success it
 * casts the result data to a Patient, merges it into the local list and then notifies the optional
 * listener. On failure it only forwards the exception.
 */
package me.garsavio.model.local;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.consult.Patient;

class PatientProfileOperationCallback implements ApiCallback {

    final PatientProfileManager manager;
    final PatientOperationListener callback;

    PatientProfileOperationCallback(PatientProfileManager manager, PatientOperationListener callback) {
        this.manager = manager;
        this.callback = callback;

    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        // The response data must be a Patient; merging before notifying means the listener already
        // sees the updated local list.
        Patient patient = (Patient) result.getData();
        this.manager.addProfileLocally(patient);

        if (this.callback != null) {
            this.callback.onPatientOperationFinish(patient, null);
        }
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
        // Local data is left untouched on failure; the listener gets a null patient with the
        // exception.
        if (this.callback != null) {
            this.callback.onPatientOperationFinish(null, exception);
        }
    }
}
