/*
 * Handles the account balance reply on the time selection screen. On success it hides the loading
 * view, stores the balance, redraws the screen and moves focus to the time picker's month wheel
 * 200 ms later. On failure it shows the error view.
 */
package me.garsavio.tvdoctor.askdoctor;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.model.payment.AccountBalance;

class BalanceLoadCallback implements ApiCallback {

    final AskDoctorSelTimeActivity activity;

    BalanceLoadCallback(AskDoctorSelTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
        // Re-enabled on failure as well as on success, so the user can submit again.
        activity.mSubmitButton.setEnabled(true);
        activity.getLoadingFragment().showError();
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        // Loading is hidden even when the result is empty; views are only redrawn when data
        // arrived.
        activity.getLoadingFragment().hide();
        if (result != null && result.getData() != null) {
            AccountBalance info = (AccountBalance) result.getData();
            activity.mBalance = info.balance;
            // The 200 ms delay gives the views time to redraw before focus moves to the month
            // wheel.
            activity.getSafeHandler().postDelayed(new TimePickerDelayRunnable(this), 200);
            activity.setViews();
        }
        activity.mSubmitButton.setEnabled(true);
    }
}
