/*
 * Stores one page of blood-pressure history in the static map under its page number, draws it, and
 * clears running_flag; a failed request calls initHistoryDataError.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.PressureList;

class ChartHistoryCallback implements ApiCallback {

	final OTTChartActivity activity;
	final int page;

	ChartHistoryCallback(OTTChartActivity activity, int page) {
		this.activity = activity;
		this.page = page;
	}

	@Override
	public void operationExecutedSuccess(ApiRequest request,
			OperationResult mResult) {
		final PressureList data = (PressureList) mResult.getData();
		Log.i("OTTChartActivity", "pressure list size ---------->> "
				+ data.list.size());

		// current_no is set first because the cache line below uses it as the key, so the entry
		// lands under this page.
		activity.current_no = page;

		// 缓存历史数据(key:页号--value:历史血压数据)
		OTTChartActivity.map.put(activity.current_no, data);
		// 初始化历史数据
		activity.initHistoryData(page, data);

		// 结束当前数据请求
		activity.running_flag = false;
	}

	@Override
	public void operationExecutedFailed(ApiRequest request, Exception exception) {
		activity.initHistoryDataError();
	}

}
