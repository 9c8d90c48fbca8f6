/*
 * Second step of the doctor detail load, which handles the video request result. On success it
 * hides the loading fragment, trims the video and preview URLs, stores them on the activity and
 * asks it to build its views. A null result or null data goes through the same failure path, which
 * shows the error message.
 */
package me.garsavio.tvdoctor.askdoctor;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.clinic.VideoInfo;

class DoctorVideoListener implements ApiCallback {

    final DoctorDetailActivity activity;

    DoctorVideoListener(DoctorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {

        this.activity.getLoadingFragment().showError("无法获取医生信息，请您稍后重试！");
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        if (result != null && result.getData() != null) {
            this.activity.getLoadingFragment().hide();
            // trim() throws NullPointerException if videoUrl or mImageUrl is null, so the response
            // must contain both.
            this.activity.mVideoUrl = ((VideoInfo)(result.getData())).videoUrl.trim();
            this.activity.mPreviewUrl = ((VideoInfo)(result.getData())).mImageUrl.trim();
            this.activity.setViews();
        } else {
            // A null exception is acceptable here because the failure handler never reads it.
            this.operationExecutedFailed(request, null);
        }
    }
};
