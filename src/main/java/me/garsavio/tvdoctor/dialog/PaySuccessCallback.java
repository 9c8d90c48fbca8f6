/*
 * Passes the success flag of a SimpleResult reply to QrcodeDialog.onPaySuccess. Failures are
 * dropped, so the dialog gets no call when the request fails.
 */
package me.garsavio.tvdoctor.dialog;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.SimpleResult;

class PaySuccessCallback implements ApiCallback {

    final QrcodeDialog dialog;

    PaySuccessCallback(QrcodeDialog qrcodeDialog) {
        this.dialog = qrcodeDialog;
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        // Requires a non-null result whose data is a SimpleResult.
        SimpleResult payResult = (SimpleResult) result.getData();
        dialog.onPaySuccess(payResult.getSuccess());
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
    }

}
