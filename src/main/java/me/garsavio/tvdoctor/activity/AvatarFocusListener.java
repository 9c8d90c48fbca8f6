/*
 * Shows the highlight mask on the avatar while it has focus and removes it when focus leaves.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;

class AvatarFocusListener implements View.OnFocusChangeListener {

	final OTTAvatarActivity activity;
	
	AvatarFocusListener(OTTAvatarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			activity.removeMask();
		} else {
			activity.showMask();
		}
	}

}
