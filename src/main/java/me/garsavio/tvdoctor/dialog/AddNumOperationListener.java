/*
 * Callback that keeps an AddNumDialog. Both its success and failure methods have empty bodies, so
 * the OperationResult and any exception from the request are ignored.
 */
package me.garsavio.tvdoctor.dialog;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

class AddNumOperationListener implements ApiCallback {
    final AddNumDialog dialog;

    AddNumOperationListener(AddNumDialog theDialog) {
        dialog = theDialog;
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
    }
}
