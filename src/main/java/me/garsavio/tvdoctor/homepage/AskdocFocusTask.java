/*
 * Runnable that, when run, asks the home page activity's mAskdocView to take input focus.
 */
package me.garsavio.tvdoctor.homepage;

class AskdocFocusTask implements Runnable {
    final HomePageActivity activity;

    AskdocFocusTask(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mAskdocView.requestFocus();
    }
}
