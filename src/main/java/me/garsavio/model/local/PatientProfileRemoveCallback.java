/*
 * Finishes a remote patient removal. On success it drops the patient with the stored ID from the
 * local list, then notifies the listener with neither a patient nor an error. On failure it
 * reports only the exception and keeps local data.
 */
package me.garsavio.model.local;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

/**
 * 患者-远程删除患者
 * 
 */
class PatientProfileRemoveCallback implements ApiCallback {

    final PatientProfileManager manager;
    /**
     * Stored from the request because the removal result itself is never read.
     */
    final int patientId;
    final PatientOperationListener callback;

    PatientProfileRemoveCallback(PatientProfileManager manager, int patientId, PatientOperationListener callback) {
        this.manager = manager;
        this.patientId = patientId;
        this.callback = callback;
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        // Local removal happens first, so a listener that queries the manager no longer finds this
        // patient.
        this.manager.removeProfileLocally(patientId);
        if (this.callback != null) {
            this.callback.onPatientOperationFinish(null, null);
        }
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
        if (this.callback != null) {
            this.callback.onPatientOperationFinish(null, exception);
        }
    }
}
