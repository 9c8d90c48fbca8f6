/*
 * Keeps the left_arrow_down indicator in step with the list's scroll position, showing it only
 * while items lie below the visible rows; changes of scroll state are ignored.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;
import android.widget.AbsListView;

class OTTVideoListScrollListener implements AbsListView.OnScrollListener {
    final OTTVideoListActivity activity;

    OTTVideoListScrollListener(OTTVideoListActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Example: first visible 10 plus 5 visible is less than 20 total, so the arrow shows; at first
     * visible 15, 15 + 5 = 20, so it hides.
     */
    public void onScroll(AbsListView absListview, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Show the down arrow while more items remain below the visible area
        if (firstVisibleItem + visibleItemCount < totalItemCount)

            this.activity.left_arrow_down.setVisibility(View.VISIBLE);
        else
            this.activity.left_arrow_down.setVisibility(View.INVISIBLE);
    }

    public void onScrollStateChanged(AbsListView absListview, int scrollState)
    {
    }
}
