/*
 * Stores the doctor-detail reply on VideoExitDialog and, when it has a detail part, asks the
 * dialog to initData. Request failures are ignored.
 */
package me.garsavio.tvdoctor.dialog;

import android.widget.Toast;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.DoctorDetailResult;

class RecommendCallback implements ApiCallback {

    final VideoExitDialog dialog;

    RecommendCallback(VideoExitDialog videoExitDialog) {
        dialog = videoExitDialog;
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        // The reply is assigned before the check, so initData runs with recommendItem already set,
        // and a bad reply still overwrites any earlier value.
        dialog.recommendItem = (DoctorDetailResult) result.getData();
        if (dialog.recommendItem == null || dialog.recommendItem.detail == null) {
            Toast.makeText(dialog.context, "获取推荐信息失败", Toast.LENGTH_SHORT).show();
        } else {
            dialog.initData();
        }
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
    }

}
