/*
 * Requests input focus for the fragment's grid layout whenever it runs.
 */
package me.garsavio.tvdoctor.knowledge.database;

class GridFocusRunnable implements Runnable {
	final SymptomsListFragment mFragment;

	GridFocusRunnable(SymptomsListFragment f) {
		mFragment = f;
	}

	@Override
	public void run() {
		mFragment.mGridLayout.requestFocus();
	}
}
