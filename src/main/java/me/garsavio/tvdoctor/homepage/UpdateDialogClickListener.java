/*
 * Button handler for the update dialog. It reaches the home page activity through its
 * UpdateReceivedListener and that listener's UpdateCheckTask, via parent.parent.
 */
package me.garsavio.tvdoctor.homepage;

import android.content.DialogInterface;

import me.garsavio.tvdoctor.util.UpdatePrefs;

class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    final UpdateReceivedListener parent;

    UpdateDialogClickListener(UpdateReceivedListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // index 0 is the "upgrade now" button
        if (which == 0) {
            // The download starts and updateLater is then recorded as well, so both branches end
            // with updateLater.
            parent.parent.activity.startDownloadUpdate(parent.parent.activity);
            UpdatePrefs.getInstance(parent.parent.activity.getApplicationContext()).updateLater();
        } else {
            // Any other button index only records updateLater.
            UpdatePrefs.getInstance(parent.parent.activity.getApplicationContext()).updateLater();
        }
    }
}
