/*
 * Shows the down arrow beside the list while rows remain below the visible ones, and hides it once
 * the last row is on screen.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;
import android.widget.AbsListView;

class AddNumScrollListener implements AbsListView.OnScrollListener {
	final OTTAddNumActivity activity;

	AddNumScrollListener(OTTAddNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// With first 0, 5 visible and 8 total, 5 < 8 so the arrow shows; with first 3 the sum is
		// 8, not below 8, so it hides.
		if (firstVisibleItem + visibleItemCount < totalItemCount) {
			activity.left_arrow_down.setVisibility(View.VISIBLE);
		} else {
			activity.left_arrow_down.setVisibility(View.INVISIBLE);
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
