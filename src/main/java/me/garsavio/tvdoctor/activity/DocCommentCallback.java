package me.garsavio.tvdoctor.activity;

import me.garsavio.tvdoctor.model.DocCommentPage;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;

/**
 * Caches a received page of comments under its page number and shows it.
 */
class DocCommentCallback extends ResponseCallback {
    final OTTCommentDetailActivity activity;
    final int page;

    DocCommentCallback(OTTCommentDetailActivity activity) {
        this.activity = activity;
        this.page = activity.currentIndex;
    }

    @Override
    public void onResponse(String response) {
        DocCommentPage data = new DocCommentPage().fromJSONString(response);
        activity.dataMap.put(page, data);
        if (page == activity.currentIndex) {
            activity.initData(data);
        }
    }
}
