package me.garsavio.tvdoctor.knowledge.database;

import android.view.View;

/**
 * Sizes the symptom cells again when the grid's bounds change.
 */
class SymptomsItemLayoutListener implements View.OnLayoutChangeListener {
	final SymptomsListFragment mFragment;

	SymptomsItemLayoutListener(SymptomsListFragment f) {
		mFragment = f;
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom,
			int oldLeft, int oldTop, int oldRight, int oldBottom) {
		if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
			mFragment.relayout(v, left, top, right, bottom);
		}
	}
}
