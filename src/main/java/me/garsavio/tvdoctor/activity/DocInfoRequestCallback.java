package me.garsavio.tvdoctor.activity;

import me.garsavio.tvdoctor.model.DoctorInfo2;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;

/**
 * Shows the doctor's profile on OTTDocDetailActivity.
 */
class DocInfoRequestCallback extends ResponseCallback {
    final OTTDocDetailActivity activity;

    DocInfoRequestCallback(OTTDocDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.initData(new DoctorInfo2().<DoctorInfo2>fromJSONString(response));
    }
}
