package me.garsavio.tvdoctor.activity;

import me.garsavio.tvdoctor.model.DoctorPageBean;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;

/**
 * Shows a received page of OTTDocListActivity's doctors and moves focus as focus_index says.
 */
class DataRequestCallback extends ResponseCallback {
    final OTTDocListActivity activity;
    final int focus_index;

    DataRequestCallback(OTTDocListActivity activity, int focus_index) {
        this.activity = activity;
        this.focus_index = focus_index;
    }

    @Override
    public void onResponse(String response) {
        DoctorPageBean page = new DoctorPageBean().fromJSONString(response);
        activity.current_bean = page;
        activity.initDoctorData(page.list, page.has_next, focus_index);
    }
}
