/*
 * Handles the order creation reply on the balance payment screen. Only an order marked as paid by
 * balance counts as success: it shows a toast, opens the payment record screen and closes this
 * one. Every other outcome goes through the failure path.
 */
package me.garsavio.tvdoctor.askdoctor;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.model.payment.PayOrder;

class CreateOrderCallback implements ApiCallback {

    final AskDoctorBalancePayActivity activity;

    CreateOrderCallback(AskDoctorBalancePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
        // The button is enabled again so the user can retry after any failure.
        activity.mSubmitButton.setEnabled(true);
        activity.showToast(R.string.create_order_failed);
        activity.getLoadingFragment().showError();
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        activity.mSubmitButton.setEnabled(true);
        if (result != null && result.getData() != null) {
            activity.mOrderInfo = (PayOrder)result.getData();
            if (activity.mOrderInfo.paidByBalance) {
                activity.showToast(R.string.pay_success);
                ActivityRouter.open(activity, AskDoctorPaymentRecordActivity.class);
                // Finishing keeps the payment screen off the back stack after a completed order.
                activity.finish();
                return;
            }
        }
        // A null result, missing data or an order not paid by balance is reported as a failure
        // with no exception.
        this.operationExecutedFailed(request, null);
    }

}
