/*
 * Handles the doctor list for one page of the ask-doctor screen. It splits the first group's
 * doctors with splitArrayList and stores the pieces and the sub-page count under the page number.
 * It then shows sub-page 0 through initDoctorData.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.g7anno.network.http.callback.HttpCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.clinic.ClinicDoctors;
import me.garsavio.tvdoctor.clinic.DoctorInfo;

class AskDoctorListCallback extends HttpCallback {
	final OTTAskDoctorActivity activity;
	final int page;

	AskDoctorListCallback(OTTAskDoctorActivity activity, int page) {
		this.activity = activity;
		this.page = page;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onRequestSucceeded(Object response) {
		if (response != null) {
			OperationResult result = (OperationResult) response;
			List<ClinicDoctors> list = (List<ClinicDoctors>) result.getData();

			// A null or empty list returns without touching the caches or views.
			if (list == null || list.size() == 0)
				return;
			// Only the first ClinicDoctors group is read; any later groups are ignored.
			ArrayList<DoctorInfo> clist = list.get(0).doctorList;

			activity.array.put(page, activity.splitArrayList(clist));

			// Rounds up to whole sub-pages of four (at least one), e.g. 7 doctors give 2 and 8 doctors give 2.
			activity.total_num_map.put(page, Math.max(1, (clist.size() + 3) / 4));
			Log.i("OTTAskDoctorActivity", "首次请求 没有缓存数据");
			activity.initDoctorData(page, 0);
		}
	}

	@Override
	public void onRequestFailed(int code, Exception exception) {
		// On failure every doctor view is hidden.
		int count = activity.view_list.size();
		for (int i = 0; i < count; i++)
			activity.view_list.get(i).setVisibility(View.INVISIBLE);
	}
}
