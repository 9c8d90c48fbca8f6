/*
 * Forwards layout changes of a GridLayout to the fragment's relayout, but only when its bounds
 * moved or its child count changed since the last forwarded call.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.support.v7.widget.GridLayout;
import android.view.View;

class GridLayoutChangeListener implements View.OnLayoutChangeListener {

	final SymptomsListFragment mFragment;
	/**
	 * Starts at 0, so the first layout that has any children triggers a relayout even if the
	 * bounds are unchanged.
	 */
	private int mLastChildCount = 0;

	GridLayoutChangeListener(SymptomsListFragment f) {
		mFragment = f;
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right,
			int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

		// The cast requires this listener to be attached to a GridLayout; any other view throws
		// ClassCastException.
		int childCount = ((GridLayout) v).getChildCount();

		if (left != oldLeft || right != oldRight || top != oldTop
				|| bottom != oldBottom || childCount != mLastChildCount) {

			mLastChildCount = childCount;
			mFragment.relayout(v, left, top, right, bottom);
		}
	}
}
