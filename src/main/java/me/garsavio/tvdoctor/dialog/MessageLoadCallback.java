/*
 * Handles the reply to a message-page request for HomeMessageDialog. On success it appends the new
 * messages, refreshes their viewed state and adds rows for them. On failure it clears the loading
 * state and shows a failure toast.
 */
package me.garsavio.tvdoctor.dialog;

import android.widget.Toast;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.model.info.Message2;

class MessageLoadCallback implements ApiCallback {

    final HomeMessageDialog dialog;

    MessageLoadCallback(HomeMessageDialog homeMessageDialog) {
        dialog = homeMessageDialog;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        dialog.isLoading = false;
        if (result == null || result.getData() == null) {
            // A missing payload is treated as a failure, so the loading state is cleared and the
            // toast shown.
            operationExecutedFailed(request, null);
            return;
        }
        // The old size marks where the new rows begin, and it is passed to addDataViews.
        int position = dialog.mInfoList.size();
        dialog.mInfoList.addAll(((ArrayList<Message2>) result.getData()));
        dialog.checkViewed(dialog.getActivity());
        dialog.hideLoading();
        // The load-more listener comes off the old last row only if the batch grew the list past
        // mStart. For example, 10 rows with mStart 10 plus 5 new ones gives a size of 15, so the
        // listener is removed. An empty batch leaves it in place, so pressing DOWN retries.
        if (dialog.mStart < dialog.mInfoList.size()) {
            dialog.mLastItem.setOnKeyListener(null);
        }
        dialog.addDataViews(position);
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
        dialog.isLoading = false;
        dialog.hideLoading();
        Toast.makeText(dialog.getActivity(), "消息加载失败", Toast.LENGTH_LONG).show();
    }

}
