/*
 * Handles a doctor-list response for the add-number screen. An empty or missing list is forwarded
 * with no items. Otherwise the page is cached in the activity's newMap under the key and then
 * handed to initDoctorData.
 */
package me.garsavio.tvdoctor.activity;

import java.util.HashMap;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.DoctorList;

class AddNumDoctorCallback implements ApiCallback {

	final OTTAddNumActivity activity;
	final String key;
	final int page;

	AddNumDoctorCallback(OTTAddNumActivity activity, String key, int page) {
		this.activity = activity;
		this.key = key;
		this.page = page;
	}

	@Override
	public void operationExecutedSuccess(ApiRequest request,
			OperationResult mResult) {
		final DoctorList list = (DoctorList) mResult.getData();

		// A null result and an empty list both reach initDoctorData with null items; has_next is
		// read only when the list object exists.
		if (list == null || list.list.size() == 0) {
			activity.initDoctorData(key, null, list != null && list.has_next, page);
			return;
		}

		// Cache entries are indexed by activity.current_page as read now, not by this callback's
		// page field; an entry already present is kept, so the first response for a page wins.
		HashMap<Integer, DoctorList> curr = activity.newMap.get(key);
		if (curr == null) {
			curr = new HashMap<Integer, DoctorList>();
			curr.put(activity.current_page, list);
			activity.newMap.put(key, curr);
		} else {
			DoctorList curData = curr.get(activity.current_page);
			if (curData == null) {
				curr.put(activity.current_page, list);
				activity.newMap.put(key, curr);
			}
		}

		activity.initDoctorData(key, list.list, list.has_next, page);
	}

	@Override
	public void operationExecutedFailed(ApiRequest request, Exception exception) {
		activity.showToast("数据请求失败");
	}

}
