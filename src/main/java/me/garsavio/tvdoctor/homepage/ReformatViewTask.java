/*
 * Runnable that calls the home page activity's reformatView when run, so the reformat can be
 * deferred.
 */
package me.garsavio.tvdoctor.homepage;

class ReformatViewTask implements Runnable {
    final HomePageActivity activity;

    ReformatViewTask(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.reformatView();
    }
}
