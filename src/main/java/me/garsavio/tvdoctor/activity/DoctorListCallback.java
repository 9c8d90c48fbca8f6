package me.garsavio.tvdoctor.activity;

import me.garsavio.tvdoctor.model.DoctorListResult;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;

/**
 * The hypertension doctors: split into cached pages of four, then the current page is shown.
 */
class DoctorListCallback extends ResponseCallback {
    final HypertensionDocListActivity activity;
    final int flag;

    DoctorListCallback(HypertensionDocListActivity activity, int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onResponse(String response) {
        DoctorListResult result = new DoctorListResult().fromJSONString(response);
        if (!result.isSuccess()) {
            activity.showToast("获取医生列表失败");
            return;
        }
        activity.splitArrayList(result);
        DoctorListResult page = activity.cache.get(activity.current_no);
        if (page != null) {
            activity.initDoctorData(page.getDoctors(), activity.cache.containsKey(activity.current_no + 1)
                    && !activity.cache.get(activity.current_no + 1).getDoctors().isEmpty(), flag);
        }
    }
}
