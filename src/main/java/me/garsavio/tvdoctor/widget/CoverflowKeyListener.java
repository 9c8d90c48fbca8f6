/*
 * Key listener that turns D-pad left and right key-down presses into coverflow selection changes
 * on the given page, consuming only those two presses.
 */
package me.garsavio.tvdoctor.widget;

import android.view.KeyEvent;
import android.view.View;

class CoverflowKeyListener implements View.OnKeyListener {

    final TabMainPageView page;

    CoverflowKeyListener(TabMainPageView view) {
        this.page = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Both directions pass 0 and differ only in the boolean argument; key-up events
                // and other keys return false so normal focus handling still runs.
                page.coverflow.setSelection(0, false);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                page.coverflow.setSelection(0, true);
                return true;
            }
        }
        return false;
    }
}
