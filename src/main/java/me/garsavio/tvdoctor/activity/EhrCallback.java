package me.garsavio.tvdoctor.activity;

import me.garsavio.tvdoctor.model.EhrInfo;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;

/**
 * Whether the user has a health record decides how the chat starts; no answer counts as none.
 */
class EhrCallback extends ResponseCallback {
    final OTTHealthAssistantActivity activity;

    EhrCallback(OTTHealthAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.doEhrCheck(new EhrInfo().<EhrInfo>fromJSONString(response));
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        activity.doEhrCheck(null);
    }
}
