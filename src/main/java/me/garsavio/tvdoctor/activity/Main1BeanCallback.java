/*
 * Stores the response as the shared OTTMain1Activity.bean and then builds the images, ignoring
 * failed requests.
 */
package me.garsavio.tvdoctor.activity;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.QrCodeInfo;

/**
 * Main1 callback
 *
 */
class Main1BeanCallback implements ApiCallback {

    final OTTMain1Activity activity;

    Main1BeanCallback(OTTMain1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
    }

    @Override
    public void operationExecutedSuccess(ApiRequest req, OperationResult result) {
        // The static field is assigned before initImageView runs, and a null result is assigned
        // too, which replaces any earlier bean.
        OTTMain1Activity.bean = (QrCodeInfo) result.getData();
        activity.initImageView();
    }
}
