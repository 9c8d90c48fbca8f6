/*
 * Focus listener that passes a view gaining focus to the activity's moveFocus, and hides the
 * activity's focus mask when a view loses focus.
 */
package me.garsavio.tvdoctor.homepage;

import android.view.View;

class FocusMaskListener implements View.OnFocusChangeListener {
    final HomePageActivity activity;

    FocusMaskListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.moveFocus(view);
        } else {
            // INVISIBLE hides the mask but keeps its layout space, unlike GONE.
            activity.mFocusMask.setVisibility(View.INVISIBLE);
        }
    }
}
