/*
 * Shows one article in OTTNewActivity on success. On failure it makes the loading layout and an
 * error message visible, sets the message to ask for a retry and shows a toast.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.ArticleDetail;

/**
 * OTTNewActivity callback
 *
 */
class NewDataCallback implements ApiCallback {
    final OTTNewActivity activity;

    NewDataCallback(OTTNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
        activity.layout_loading_progress.setVisibility(View.VISIBLE);
        activity.error_message.setVisibility(View.VISIBLE);
        activity.showToast("获取数据失败");
        activity.error_message.setText("获取数据失败，请重试");
    }

    @Override
    public void operationExecutedSuccess(ApiRequest req, OperationResult result) {

        // The result goes to initData even when it is null.
        ArticleDetail bean = (ArticleDetail) result.getData();
        activity.initData(bean);
    }
}
