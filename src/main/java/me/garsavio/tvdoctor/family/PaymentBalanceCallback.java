/*
 * Handles the balance response for the payment screen. It hides the loading view, stores the
 * balance and redraws, or shows the QR load error on failure.
 */
package me.garsavio.tvdoctor.family;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.model.payment.AccountBalance;

class PaymentBalanceCallback implements ApiCallback {
    final FamilyAccountPaymentActivity activity;

    PaymentBalanceCallback(FamilyAccountPaymentActivity activity) {
        this.activity = activity;
    }

    public void operationExecutedFailed(ApiRequest request,
            Exception exception) {
        activity.getLoadingFragment().showError(activity.getString(R.string.qrcode_load_failed));
    }

    public void operationExecutedSuccess(ApiRequest request,
            OperationResult result) {
        // A null result or null payload goes through the same error path as a failed request.
        if (result == null || result.getData() == null) {
            operationExecutedFailed(request, null);
        } else {
            activity.getLoadingFragment().hide();
            // The cast relies on the request having been built with AccountBalance.class.
            AccountBalance account = (AccountBalance) result.getData();
            // Replaces the -1 placeholder so setViews shows the fetched balance.
            activity.mBalance = account.balance;
            activity.setViews();
        }
    }
}
