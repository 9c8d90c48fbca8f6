/*
 * Plays the zoom-in animation on a view when it gains focus and the zoom-out animation when it
 * loses focus. Both animations are loaded with the AlertDialogFragment's activity as context, so
 * this works only while the fragment is attached.
 */
package me.garsavio.tvdoctor.dialog;

import android.view.View;
import android.view.animation.AnimationUtils;

import me.garsavio.tvdoctor.R;

class ZoomFocusListener implements View.OnFocusChangeListener {
    final AlertDialogFragment dialogFragment;

    ZoomFocusListener(AlertDialogFragment alertDialogFragment) {
        dialogFragment = alertDialogFragment;
    }

    @Override
    public void onFocusChange(View v, boolean isSelected) {
        if (isSelected) {
            v.startAnimation(AnimationUtils.loadAnimation(dialogFragment.getActivity(), R.anim.common_zoom_in));
        } else {
            v.startAnimation(AnimationUtils.loadAnimation(dialogFragment.getActivity(), R.anim.common_zoom_out));
        }
    }
}
