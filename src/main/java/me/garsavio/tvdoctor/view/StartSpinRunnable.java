/*
 * Posted at spin start; forwards to the spinner callback's onSpinStart.
 */
package me.garsavio.tvdoctor.view;

class StartSpinRunnable implements Runnable {
	final LuckyDrawSpinner spinner;

	StartSpinRunnable(LuckyDrawSpinner spinner) {
		this.spinner = spinner;
	}

	@Override
	public void run() {
		spinner.callback.onSpinStart();
	}

}
