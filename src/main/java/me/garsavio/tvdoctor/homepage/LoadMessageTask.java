/*
 * TimerTask that calls the home page activity's loadMessage each time it runs, on the Timer's own
 * thread rather than the UI thread.
 */
package me.garsavio.tvdoctor.homepage;

import java.util.TimerTask;

class LoadMessageTask extends TimerTask {
    final HomePageActivity activity;

    LoadMessageTask(HomePageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadMessage();
    }

}
