/*
 * Stores the response as the shared OTTMainActivity.bean, whose list BannerClickListener reads on
 * clicks, and then calls initImage, ignoring failed requests.
 */
package me.garsavio.tvdoctor.activity;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.QrCodeInfo;

/**
 * OTTMainActivity Callback
 *
 */
class MainBeanCallback implements ApiCallback {
    final OTTMainActivity activity;

    MainBeanCallback(OTTMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
    }

    @Override
    public void operationExecutedSuccess(ApiRequest req, OperationResult result) {
        // A null result is stored too, which replaces any earlier bean before initImage runs.
        OTTMainActivity.bean = (QrCodeInfo) result.getData();
        activity.initImage();
    }
}
