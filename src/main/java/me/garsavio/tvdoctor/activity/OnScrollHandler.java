package me.garsavio.tvdoctor.activity;

import android.widget.AbsListView;

/**
 * Keeps OTTDocListActivity's current_index on a row that is on screen while the clinic list
 * scrolls, since onKey finds the selected row relative to the first visible one.
 */
class OnScrollHandler implements AbsListView.OnScrollListener {
    final OTTDocListActivity activity;

    OnScrollHandler(OTTDocListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (visibleItemCount > 0) {
            activity.current_index = Math.max(firstVisibleItem,
                    Math.min(activity.current_index, firstVisibleItem + visibleItemCount - 1));
        }
    }
}
