/*
 * API callback bound to a DeleteImageConfirmDialog whose success and failure handlers are both
 * empty, so the outcome of any request it is given has no effect on the dialog.
 */
package me.garsavio.tvdoctor.dialog;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

class DeleteImageCallback implements ApiCallback {

    final DeleteImageConfirmDialog dialog;

    DeleteImageCallback(DeleteImageConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request,
            OperationResult result) {
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
    }

}
