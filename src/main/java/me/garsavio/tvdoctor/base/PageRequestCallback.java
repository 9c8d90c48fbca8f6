/*
 * Handles the result of a grid page request. A failure shows the fragment's error state. A success
 * appends the returned items to the fragment's list and then either redraws the grid or shows the
 * empty state.
 */
package me.garsavio.tvdoctor.base;

import java.util.List;

import me.garsavio.g7anno.network.http.a.SimpleRequestListener;
import me.garsavio.model.api.OperationResult;

class PageRequestCallback extends SimpleRequestListener {
    final TVGridFragment fragment;

    PageRequestCallback(TVGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailed(int actionId, Exception exception) {
        fragment.showError();
    }

    @Override
    public void onRequestSucceeded(Object data) {
        fragment.showContent();
        List newDataList = (List) ((OperationResult) data).getData();
        // A short batch means no more items are expected; for example, a batch size of 10 with 4
        // items returned stops further loading.
        if (newDataList.size() < fragment.getBatchSize())
            fragment.mCanLoadMore = false;
        if (newDataList.size() == 0) //cannot further load more
        {
            // An empty batch steps the page index back by one, clamped at 0, so 3 becomes 2 and 0
            // stays 0.
            fragment.mCurrentPage--;
            if (fragment.mCurrentPage < 0)
                fragment.mCurrentPage = 0;
        }
        // The first batch becomes the list itself, and later batches are appended to it.
        if (fragment.mDataList == null) {
            fragment.mDataList = newDataList;
        } else
            fragment.mDataList.addAll(newDataList);
        if (fragment.mDataList == null || fragment.mDataList.size() == 0) {
            fragment.showEmpty();
        } else {
            fragment.resetView();
        }
    }
}
