/*
 * Fills the city grid from the returned region list, relabelling three entries and rebuilding the
 * adapter on each response.
 */
package me.garsavio.tvdoctor.activity;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.adapter.RegionAdapter;
import me.garsavio.tvdoctor.bean.Region;

class CityListCallback implements ApiCallback {

	final OTTCityActivity activity;

	CityListCallback(OTTCityActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void operationExecutedSuccess(ApiRequest request,
			OperationResult mResult) {

		activity.city = (ArrayList<Region>) mResult.getData();

		int length = activity.city
				.size();
		// Entries named 北京市, 上海市 or 天津市 are renamed in place to "全部", so these three appear as the
		// catch-all entry in the grid.
		for (int i = 0; i < length; i++) {
			if ("北京市".equals(activity.city.get(i).name)
					|| "上海市".equals(activity.city.get(i).name)
					|| "天津市".equals(activity.city.get(i).name)) {
				activity.city.get(i).name = "全部";
			}
		}
		// A new adapter is built on each response, replacing the previous city list.
		activity.cityAdapter = new RegionAdapter(
				activity, activity.city);

		// 设置适配器期间暂时取消返回按钮的焦点
		activity.back_to_province_container
				.setFocusable(false);
		activity.city_gridview
				.setAdapter(activity.cityAdapter);

		activity.back_to_province_container
				.setFocusable(true);

	}

	/**
	 * A failed request leaves the grid and the stored city list as they were.
	 */
	@Override
	public void operationExecutedFailed(ApiRequest request, Exception exception) {

	}
}
