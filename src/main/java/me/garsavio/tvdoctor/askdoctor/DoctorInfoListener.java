/*
 * Handles the result of the doctor-profile request for DoctorDetailActivity. When data arrives, it
 * stores the profile on the activity and starts the video request. An empty result shows the empty
 * state. A failed request shows an error message in the activity's loading fragment.
 */
package me.garsavio.tvdoctor.askdoctor;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.health.doctor.DoctorProfile;

class DoctorInfoListener implements ApiCallback {

    final DoctorDetailActivity activity;

    DoctorInfoListener(DoctorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {

        this.activity.getLoadingFragment().showError("无法获取医生信息，请您稍后重试！");
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {

        if (result != null && result.getData() != null) {
            // The cast expects a DoctorProfile, and any other data type throws ClassCastException.
            // The profile is stored before loadDocVideo runs, so the next step can already see it.
            this.activity.mDoctorInfo = (DoctorProfile) result.getData();
            this.activity.loadDocVideo();
        } else {
            this.activity.getLoadingFragment().showEmpty(true);
        }
    }
};
