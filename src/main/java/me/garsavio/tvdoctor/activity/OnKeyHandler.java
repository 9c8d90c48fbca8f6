package me.garsavio.tvdoctor.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * Right from OTTDocListActivity's clinic list goes to the first doctor card, or to the clinic box
 * when no card is shown.
 */
class OnKeyHandler implements View.OnKeyListener {
    final OTTDocListActivity activity;

    OnKeyHandler(OTTDocListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        activity.key_code = keyCode;
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (activity.top_left.getVisibility() == View.VISIBLE) {
                activity.top_left.requestFocus();
            } else {
                activity.clinic_container.requestFocus();
            }
            return true;
        }
        return false;
    }
}
