/*
 * Routes the exit dialog's choices for OTTVideoActivity: onAskDoc and onExit both call
 * stopAndExit, while onDismiss restarts mMediaPlayer if it exists.
 */
package me.garsavio.tvdoctor.activity;

import me.garsavio.tvdoctor.dialog.ExitDialogListener;

class OTTVideoDialogListener implements ExitDialogListener {
    final OTTVideoActivity activity;

    OTTVideoDialogListener(OTTVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAskDoc() {
        this.activity.stopAndExit();
    }

    @Override
    public void onDismiss() {
        if (this.activity.mMediaPlayer != null)
            this.activity.mMediaPlayer.start();
    }

    @Override
    public void onExit() {
        this.activity.stopAndExit();
    }

}
