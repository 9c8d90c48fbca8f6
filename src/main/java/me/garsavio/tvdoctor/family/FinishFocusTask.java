/*
 * Moves focus to the payment screen's finish button when run.
 */
package me.garsavio.tvdoctor.family;

class FinishFocusTask implements Runnable {
    final FamilyAccountPaymentActivity activity;

    FinishFocusTask(FamilyAccountPaymentActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.mFinishPayButton.requestFocus();
    }
}
