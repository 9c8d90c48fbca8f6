/*
 * Callback for the doctor list request. On success it shows the first DoctorInfo. On failure or
 * empty data it shows a toast, disables mVideoView and makes it unfocusable, and shows an error in
 * the loading fragment.
 */
package me.garsavio.tvdoctor.homepage;

import java.util.ArrayList;

import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.model.info.DoctorInfo;

class VideoInfoCallback implements ApiCallback {
    final HomePageActivity activity;

    VideoInfoCallback(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
        activity.showToast("数据加载失败");
        activity.mVideoView.setEnabled(false);
        activity.mVideoView.setFocusable(false);
        // The error text comes from a string resource, while the toast above uses inline text.
        activity.getLoadingFragment().showError(activity.getString(R.string.doctor_list_load_failed));
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        // A null result, null data or an empty list all go to the failure handler; only index 0 is
        // ever shown.
        ArrayList<DoctorInfo> infos = null;
        if (result != null) {
            infos = (ArrayList<DoctorInfo>) result.getData();
        }
        if (infos != null && infos.size() > 0) {
            activity.showVideoInfo(infos.get(0));
        } else {
            operationExecutedFailed(request, null);
        }
        // This runs after both branches, so empty data leaves the view enabled but still not
        // focusable, since nothing here sets focusable back to true.
        activity.mVideoView.setEnabled(true);
    }

}
