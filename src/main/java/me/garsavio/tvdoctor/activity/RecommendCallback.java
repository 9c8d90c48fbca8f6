package me.garsavio.tvdoctor.activity;

import me.garsavio.tvdoctor.model.RecommendInfo;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;

/**
 * Puts the assistant's recommendation background behind the chat.
 */
class RecommendCallback extends ResponseCallback {
    final OTTHealthAssistantActivity activity;

    RecommendCallback(OTTHealthAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        RecommendInfo info = new RecommendInfo().fromJSONString(response);
        if (info.getRecommend() != null) {
            activity.recommendInfo = info;
            activity.addRecommandData(info);
        }
    }
}
