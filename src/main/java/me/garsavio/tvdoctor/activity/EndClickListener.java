/*
 * End-button handler that delegates entirely to CallActivity.onEnd, passing the clicked view.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;

class EndClickListener implements View.OnClickListener {
	final CallActivity activity;

	EndClickListener(CallActivity c) {
		this.activity = c;
	}

	@Override
	public void onClick(View view) {
		activity.onEnd(view);
	}
}
