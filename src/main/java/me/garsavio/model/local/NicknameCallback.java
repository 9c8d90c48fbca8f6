/*
 * Completes the nickname fetch for CommentNicknameManager. On success it stores the nickname
 * locally before telling the listener. On failure it flags the comment nickname for refresh and
 * reports an empty string along with the exception.
 */
package me.garsavio.model.local;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.web.RefreshRegistry;
import me.garsavio.model.web.RefreshTarget;

class NicknameCallback implements ApiCallback {
    final CommentNicknameManager manager;
    final RemoteDataListener listener;

    NicknameCallback(CommentNicknameManager manager, RemoteDataListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, final Exception exception) {
        // The refresh flag is set even when there is no listener.
        RefreshRegistry.setRefresh(RefreshTarget.COMMENT_NICKNAME);
        if(listener != null) {
            listener.onGetRemoteDataFinish("", exception);
        }
    }

    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        NicknameResponse response = (NicknameResponse) result.getData();
        // Stored first so that later getLocalData calls already return the new nickname.
        manager.setLocalData(response.mNickname);
        if(listener != null) {
            listener.onGetRemoteDataFinish(response.mNickname, null);
        }
    }
}
