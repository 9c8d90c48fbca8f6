package me.garsavio.tvdoctor.activity;

import me.garsavio.tvdoctor.dialog.ConfirmListener;

/**
 * Confirming the dialog ends the call as the end button does; cancelling keeps it.
 */
class CallFinishListener implements ConfirmListener {

	final CallActivity activity;

	CallFinishListener(CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancle() {
	}

	@Override
	public void onConfirm() {
		this.activity.onEnd(null);
	}

}
