package me.garsavio.tvdoctor.knowledge.search;

import android.view.KeyEvent;
import android.view.View;

class DiseaseDetailKeyListener
        implements View.OnKeyListener {
    final DiseaseDetailFragment fragment;

    DiseaseDetailKeyListener(DiseaseDetailFragment diseaseDetailFragment) {
        this.fragment = diseaseDetailFragment;
    }

    /**
     * Acts only on key-down. DPAD_DOWN and DPAD_UP both schedule an arrow check. Returning false
     * lets the scroll view handle the key itself.
     */
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                this.fragment.checkArrowView();
                // swallow "down" once the content is scrolled to its end
                if (this.fragment.mScrollView.getHeight() + this.fragment.mScrollView.getScrollY() >= this.fragment.mContentView.getHeight()) {
                    return true;
                }
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                this.fragment.checkArrowView();
            }
        }
        return false;
    }
}
