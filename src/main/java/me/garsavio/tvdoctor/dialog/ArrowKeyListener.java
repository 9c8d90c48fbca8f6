/*
 * Key listener that, on each key press while its view has focus, asks the owning
 * ServiceRegularDialog to run checkIfShowArrow.
 */
package me.garsavio.tvdoctor.dialog;

import android.view.KeyEvent;
import android.view.View;

class ArrowKeyListener implements View.OnKeyListener {

    final ServiceRegularDialog dialog;

    ArrowKeyListener(ServiceRegularDialog serviceRegularDialog) {
        dialog = serviceRegularDialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (v.hasFocus() && event.getAction() == KeyEvent.ACTION_DOWN) {
            dialog.checkIfShowArrow();
        }
        // Returning false leaves the key unconsumed, so normal focus navigation still happens.
        return false;
    }

}
