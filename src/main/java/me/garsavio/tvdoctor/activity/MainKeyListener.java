/*
 * Maps the D-pad's left and right keys on OTTMain1Activity to moves of mCoverFlowView.
 */
package me.garsavio.tvdoctor.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * key event callback
 *
 */
class MainKeyListener implements View.OnKeyListener {
    final OTTMain1Activity activity;

    MainKeyListener(OTTMain1Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events of these two keys are consumed. Their key-up events and every other
        // key return false, so normal handling goes on.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_DPAD_LEFT == keyCode) {
                activity.mCoverFlowView.setSelection(0, false);
                return true;
            } else if (KeyEvent.KEYCODE_DPAD_RIGHT == keyCode) {
                activity.mCoverFlowView.setSelection(0, true);
                return true;
            }
        }
        return false;
    }
}
