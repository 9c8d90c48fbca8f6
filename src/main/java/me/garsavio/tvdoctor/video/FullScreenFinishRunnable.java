/*
 * Closes FullScreenVideoActivity unless its error view is currently shown, so an error message
 * stays on screen instead of the activity disappearing.
 */
package me.garsavio.tvdoctor.video;

class FullScreenFinishRunnable implements Runnable {
	final FullScreenVideoActivity outerActivity;
	FullScreenFinishRunnable(FullScreenVideoActivity outActivity) {
		super();
		this.outerActivity = outActivity;
	}

	@Override
	public void run() {
		if (!outerActivity.mErrorView.isShown()) {
			outerActivity.finish();
		}
	}

}
