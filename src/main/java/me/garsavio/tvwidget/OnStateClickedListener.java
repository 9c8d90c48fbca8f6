package me.garsavio.tvwidget;

import android.view.View;

/**
 * Callback receiving the clicked view together with a LoadingState value.
 */
public interface OnStateClickedListener {

	// CHECKSTYLE IGNORE THIS METHOD
    public void onClicked(View v,LoadingState state);
}
