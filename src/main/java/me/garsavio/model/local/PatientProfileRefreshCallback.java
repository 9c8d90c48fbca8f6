/*
 * Receives the result of a patient list fetch. On success it replaces the stored profiles and
 * passes the list to the listener. On failure it flags the patient profile list for refresh in
 * RefreshRegistry and passes the exception on. In both paths the optional listener is called after
 * local state is updated.
 */
package me.garsavio.model.local;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.consult.Patient;
import me.garsavio.model.web.RefreshRegistry;
import me.garsavio.model.web.RefreshTarget;

/**
 * 患者-刷新网络数据回调
 */
class PatientProfileRefreshCallback implements ApiCallback {

    final PatientProfileManager manager;
    final RemoteDataListener callback;

    PatientProfileRefreshCallback(PatientProfileManager manager, RemoteDataListener callback) {
        this.manager = manager;
        this.callback = callback;
    }

    // 刷新网络数据:
    // 成功回调, 更新本地数据并回调给UI
    @Override
    @SuppressWarnings("unchecked")
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        // The cast requires the fetch to return an ArrayList of Patient; setPatientProfiles sets
        // the selection flags on these same objects, so the listener receives the carried-over
        // selection.
        ArrayList<Patient> patients = (ArrayList<Patient>) result.getData();
        this.manager.setPatientProfiles(patients);

        if (this.callback != null) {
            this.callback.onGetRemoteDataFinish(patients, null);
        }
    }

    // 刷新网络数据:
    // 1. 标记患者列表的刷新状态
    // 2. 失败回调,直接回调给UI
    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
        RefreshRegistry.setRefresh(RefreshTarget.PATIENT_PROFILE_LIST);

        if (this.callback != null) {
            this.callback.onGetRemoteDataFinish(null, exception);
        }
    }
}
