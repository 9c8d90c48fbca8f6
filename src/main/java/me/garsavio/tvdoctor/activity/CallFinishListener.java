package me.garsavio.tvdoctor.activity;

import me.garsavio.tvdoctor.dialog.ConfirmListener;

/**
 * Confirming the dialog finishes the call screen; cancelling does nothing.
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
		this.activity.finish();
	}

}
