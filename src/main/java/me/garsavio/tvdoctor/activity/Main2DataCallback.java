package me.garsavio.tvdoctor.activity;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.QrCodeInfo;
import me.garsavio.tvdoctor.widget.TabMainPageView;

/**
 * OTTMain2Activity callback
 *
 */
class Main2DataCallback implements ApiCallback {
    final OTTMain2Activity activity;

    Main2DataCallback(OTTMain2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
    }

    @Override
    public void operationExecutedSuccess(ApiRequest req, OperationResult result) {
        // A response without data is ignored. The first cached page must be a TabMainPageView,
        // because it is cast and filled before setBean.
        QrCodeInfo data = (QrCodeInfo) result.getData();
        if (data == null) {
            return;
        }
        OTTMain2Activity.bean = data;

        ((TabMainPageView) activity.mViewCache.get(0)).addData(OTTMain2Activity.bean.list);
        activity.tabMainPageView.setBean(OTTMain2Activity.bean);
    }
}
