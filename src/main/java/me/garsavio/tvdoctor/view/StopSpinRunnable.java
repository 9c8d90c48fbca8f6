/*
 * Posted at the final deadline; resets the spinner's speed and target, then reports the stop.
 */
package me.garsavio.tvdoctor.view;

class StopSpinRunnable implements Runnable {
	final LuckyDrawSpinner spinner;

	StopSpinRunnable(LuckyDrawSpinner spinner) {
		this.spinner = spinner;
	}

	@Override
	public void run() {
		spinner.reset();
		spinner.callback.onSpinStop();
	}

}
