/*
 * Handles one plan's video course for OTTPlanListActivity. A non-null course is cached in the
 * static newMap under planKey if that key has no entry yet. It is then logged and shown through
 * initData, and running_flag is cleared.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.VideoCourse;

/**
 * PlanListActivity callback
 *
 */
class PlanDataCallback implements ApiCallback {
    final String planKey;
    final OTTPlanListActivity activity;

    PlanDataCallback(OTTPlanListActivity activity, String planKey) {
        this.activity = activity;
        this.planKey = planKey;
    }

    /**
     * A failure only clears running_flag.
     */
    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
        activity.running_flag = false;
    }

    @Override
    public void operationExecutedSuccess(ApiRequest req, OperationResult result) {
        VideoCourse bean = (VideoCourse) result.getData();
        // A null result changes nothing, running_flag included.
        if (bean != null) {
            VideoCourse temp_video = OTTPlanListActivity.newMap.get(planKey);
            // The first course cached for a key is kept, and later responses are shown but not
            // stored.
            if (temp_video == null) {
                OTTPlanListActivity.newMap.put(planKey, bean);
            }

            Log.w("OTTPlanListActivity", "bean === " + bean.bg_image);
            Log.w("OTTPlanListActivity", "bean === " + bean.name);
            Log.w("OTTPlanListActivity", "bean === " + bean.symptom);
            activity.initData(planKey, bean);
            activity.running_flag = false;
        }
    }
}
