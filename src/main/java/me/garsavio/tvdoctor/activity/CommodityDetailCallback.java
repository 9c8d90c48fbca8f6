/*
 * Loads a product detail. A missing result, or one without a name, shows the detail-failed toast;
 * otherwise it is stored as detailBean before parseDetail and initData run.
 */
package me.garsavio.tvdoctor.activity;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.ProductDetail;

class CommodityDetailCallback implements ApiCallback {

	final OTTCommodityDetailActivity activity;

	CommodityDetailCallback(OTTCommodityDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void operationExecutedSuccess(ApiRequest mRquest, OperationResult mResponse) {
		ProductDetail detail = (ProductDetail) mResponse.getData();

		// The name check means a detail without a name never replaces the detailBean already held.
		if (detail == null || detail.name == null) {
			activity.showToast("详情获取失败");
			return;
		}

		activity.detailBean = detail;

		// 解析详情数据
		activity.parseDetail();
		// 加载详情数据
		activity.initData();
	}

	@Override
	public void operationExecutedFailed(ApiRequest mRquest, Exception mError) {
		activity.showToast("详情获取失败");
	}
}
