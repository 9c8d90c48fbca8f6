/*
 * API callback for the request sent by SubmitClickListener. Both handlers are empty, so the
 * server's answer, success or failure, is never shown or acted on.
 */
package me.garsavio.tvdoctor.dialog;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

class SubmitCallback implements ApiCallback {

    final SubmitClickListener owner;

    SubmitCallback(SubmitClickListener submitClickListener) {
        this.owner = submitClickListener;
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request,
            OperationResult result) {
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
    }

}
