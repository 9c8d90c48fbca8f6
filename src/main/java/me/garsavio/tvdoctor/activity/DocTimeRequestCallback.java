package me.garsavio.tvdoctor.activity;

import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;

/**
 * Hands the doctor's schedule and telephone service to OTTDocDetailActivity.
 */
class DocTimeRequestCallback extends ResponseCallback {
    final OTTDocDetailActivity activity;

    DocTimeRequestCallback(OTTDocDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.initTimeData(response);
    }
}
