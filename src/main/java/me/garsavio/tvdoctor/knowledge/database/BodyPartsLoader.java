/*
 * Loads the activity's body parts, then posts a BodyPartSelectRunnable to run 100 ms later on the
 * calling thread's Looper.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.os.Handler;

class BodyPartsLoader implements Runnable {
	final SymptomsActivity mActivity;

	BodyPartsLoader(SymptomsActivity act) {
		mActivity = act;
	}

	@Override
	public void run() {
		mActivity.loadBodyParts();

		new Handler().postDelayed(new BodyPartSelectRunnable(this), 100);
	}
}
