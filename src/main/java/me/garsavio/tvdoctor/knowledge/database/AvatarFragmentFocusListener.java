/*
 * Shows the fragment's mask layer while the listened view is focused and removes it on focus loss,
 * so the mask follows focus.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.view.View;

/**
 * Avatar Fragment的Mask层的Focus事件。
 */
class AvatarFragmentFocusListener implements View.OnFocusChangeListener {
    final AvatarFragment fragment;

    AvatarFragmentFocusListener(AvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            fragment.removeMask();
        } else {
            fragment.showMask();
        }
    }
}
