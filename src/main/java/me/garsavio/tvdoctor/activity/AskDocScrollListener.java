/*
 * Shows the down arrow beside the ask-doctor list while rows remain below the visible ones, and
 * hides it at the end of the list.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;
import android.widget.AbsListView;

class AskDocScrollListener implements AbsListView.OnScrollListener {

	final OTTAskDocNewActivity activity;
	
	AskDocScrollListener(OTTAskDocNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// With first 2, 4 visible and 10 total, 6 < 10 so the arrow shows; with first 6 the sum
		// reaches 10 and it hides.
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
