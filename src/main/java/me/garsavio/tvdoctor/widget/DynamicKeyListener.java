package me.garsavio.tvdoctor.widget;

import android.view.KeyEvent;
import android.view.View;

/**
 * Keeps focus inside the bottom row: left on the first item and right on the last are consumed.
 */
class DynamicKeyListener implements View.OnKeyListener {
    final BasePageView page;

    DynamicKeyListener(BasePageView page) {
        this.page = page;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        return (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && v.getId() == BasePageView.TAG_ID_START)
                || (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && v.getId() == BasePageView.TAG_ID_END);
    }
}
