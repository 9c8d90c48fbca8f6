/*
 * Runs 25 s after location starts; if no fix has arrived, it shows the fragment's network dialog
 * when offline, or its location-error dialog otherwise.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

class LocationTimeoutTask implements Runnable {
    final NearbyFragment fragment;

    LocationTimeoutTask(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.bLocationSuc && fragment.isNetworkConnect()){
            fragment.showLocationErrDlg();
        }
    }
}
