/*
 * Key listener for the symptoms list fragment that consumes no keys: returning false lets every
 * event continue to normal handling.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.view.KeyEvent;
import android.view.View;

class SymptomsKeyListener implements View.OnKeyListener {
	final SymptomsListFragment mFragment;

	SymptomsKeyListener(SymptomsListFragment f) {
		mFragment = f;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		return false;
	}
}
