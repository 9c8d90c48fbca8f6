/*
 * Stores the province list from the response on the activity and shows it in the province grid
 * through a new RegionAdapter; a failed request changes nothing.
 */
package me.garsavio.tvdoctor.activity;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.adapter.RegionAdapter;
import me.garsavio.tvdoctor.bean.Region;

class CityProvinceCallback implements ApiCallback {

	final OTTCityActivity activity;

	CityProvinceCallback(OTTCityActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void operationExecutedSuccess(ApiRequest request,
			OperationResult mResult) {
		// The data is cast unchecked to an ArrayList of Region, so the request must return that
		// type.
		activity.provice = (ArrayList<Region>) mResult.getData();
		activity.provinceAdapter = new RegionAdapter(activity,
				activity.provice);
		activity.province_gridview
				.setAdapter(activity.provinceAdapter);
	}

	@Override
	public void operationExecutedFailed(ApiRequest request, Exception exception) {

	}
}
