/*
 * Follows the same caching flow as the add-number screen but for DoctorPage results on the
 * ask-doctor list. Empty input goes to initDoctorData with null items; otherwise the page is
 * cached in newMap by key and current page first.
 */
package me.garsavio.tvdoctor.activity;

import java.util.HashMap;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.DoctorPage;

class AskDocDoctorCallback implements ApiCallback {

	final OTTAskDocNewActivity activity;
	final String key;
	final int page;

	AskDocDoctorCallback(OTTAskDocNewActivity activity, String key, int page) {
		this.activity = activity;
		this.key = key;
		this.page = page;
	}

	@Override
	public void operationExecutedSuccess(ApiRequest request,
			OperationResult mResult) {
		final DoctorPage doc = (DoctorPage) mResult.getData();

		// A null result and an empty page are treated alike; has_next comes from the page only
		// when it exists.
		if (doc == null || doc.list.size() == 0) {
			activity.initDoctorData(key, null, doc != null && doc.has_next, page);
			return;
		}

		// The inner map is indexed by activity.current_page at response time, and an existing
		// entry for that page is never overwritten.
		HashMap<Integer, DoctorPage> curr = activity.newMap.get(key);
		if (curr == null) {
			curr = new HashMap<Integer, DoctorPage>();
			curr.put(activity.current_page, doc);
			activity.newMap.put(key, curr);
		} else {
			DoctorPage curData = curr.get(activity.current_page);
			if (curData == null) {
				curr.put(activity.current_page, doc);
				activity.newMap.put(key, curr);
			}
		}

		activity.initDoctorData(key, doc.list, doc.has_next, page);
	}

	@Override
	public void operationExecutedFailed(ApiRequest request, Exception exception) {
		activity.showToast("数据请求失败");
	}

}
