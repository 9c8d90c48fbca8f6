/*
 * Callback for the message list request that stores the returned list on the home page activity
 * and then refreshes the message badge.
 */
package me.garsavio.tvdoctor.homepage;

import java.util.ArrayList;

import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

class MessageListCallback implements ApiCallback {
    final HomePageActivity activity;

    MessageListCallback(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        if (result != null && result.getData() != null) {
            // Raw cast: the data must be an ArrayList, and it replaces the stored list before
            // updateMessageBadge reads it.
            activity.mMessageInfos = (ArrayList) result.getData();
            activity.updateMessageBadge();
        }
    }
}
