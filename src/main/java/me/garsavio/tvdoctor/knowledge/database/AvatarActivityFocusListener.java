/*
 * Shows the activity's mask over the avatar while the listened view holds focus, and removes it
 * when focus leaves.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.view.View;

/**
 * Focus处理。
 */
class AvatarActivityFocusListener implements View.OnFocusChangeListener {
    final AvatarActivity activity;

    AvatarActivityFocusListener(AvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.removeMask();
        } else {
            activity.showMask();
        }
    }
}
