/*
 * Runnable that starts an update check for the home page activity. The result goes to an
 * UpdateReceivedListener, which holds this task as its parent to reach the activity.
 */
package me.garsavio.tvdoctor.homepage;

import me.garsavio.tvdoctor.util.DialogUtils;

class UpdateCheckTask implements Runnable {
    final HomePageActivity activity;

    UpdateCheckTask(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DialogUtils.askForUpdate(activity, false, false, new UpdateReceivedListener(this));
    }
}
