package me.garsavio.tvdoctor.activity;

import android.util.Log;

import me.garsavio.tvdoctor.model.EhrInfo;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;

/**
 * Logs whether the new health record was created; the local intro is already playing.
 */
class CreateEhrCallback extends ResponseCallback {
    final OTTHealthAssistantActivity activity;

    CreateEhrCallback(OTTHealthAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        EhrInfo info = new EhrInfo().fromJSONString(response);
        Log.i(OTTHealthAssistantActivity.TAG, "create_ehr success:" + info.isSuccess());
    }
}
