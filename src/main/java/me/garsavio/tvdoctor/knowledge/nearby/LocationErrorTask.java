/*
 * Delayed check that shows the activity's location-error dialog when no fix has arrived yet and
 * the network is up.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

class LocationErrorTask implements Runnable {
    final NearbyActivity activity;

    LocationErrorTask(NearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.bLocationSuc && activity.isNetworkConnect()){
            activity.showLocationErrDlg();
        }
    }
}
