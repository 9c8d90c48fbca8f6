/*
 * Dialog key listener that, when BACK is pressed, has the VideoExitDialog call doZGRequest with
 * its continue-watching label before the dialog's own BACK handling.
 */
package me.garsavio.tvdoctor.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ExitKeyListener implements DialogInterface.OnKeyListener {

    final VideoExitDialog dialog;

    ExitKeyListener(VideoExitDialog videoExitDialog) {
        this.dialog = videoExitDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                this.dialog.doZGRequest("继续观看");
            }
        }
        // Returning false lets the dialog's normal BACK handling run afterwards.
        return false;
    }

}
