/*
 * Moves focus to the bind-success screen's recharge button when run.
 */
package me.garsavio.tvdoctor.family;

class RechargeFocusTask implements Runnable {
    final FamilyAccountBindSucActivity activity;

    RechargeFocusTask(FamilyAccountBindSucActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.mRechargButton.requestFocus();
    }
}
