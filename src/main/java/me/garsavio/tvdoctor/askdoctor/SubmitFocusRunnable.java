/*
 * Posted task that gives focus to the balance payment screen's submit button.
 */
package me.garsavio.tvdoctor.askdoctor;

class SubmitFocusRunnable implements Runnable {

    final AskDoctorBalancePayActivity activity;

    SubmitFocusRunnable(AskDoctorBalancePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mSubmitButton.requestFocus();
    }
}
