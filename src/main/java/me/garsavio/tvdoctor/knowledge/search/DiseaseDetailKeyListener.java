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
     * Acts only on key-down (action 0). Key code 20 is DPAD_DOWN and 19 is DPAD_UP, and both
     * schedule an arrow check. Returning false lets the scroll view handle the key itself.
     */
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == 0) {
            if (event.getKeyCode() == 20) {
                this.fragment.checkArrowView();
                // swallow "down" once the content is scrolled to its end
                if (this.fragment.mScrollView.getHeight() + this.fragment.mScrollView.getScrollY() >= this.fragment.mContentView.getHeight()) {
                    return true;
                }
            }
            if (event.getKeyCode() == 19) {
                this.fragment.checkArrowView();
            }
        }
        return false;
    }
}
