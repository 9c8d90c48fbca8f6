/*
 * Stores the doctor profile on the activity, fills the views, then prunes the clinic hours to
 * available phone slots before passing them to parseAskTime. A missing result shows the empty
 * state, and a failed request shows the error view.
 */
package me.garsavio.tvdoctor.activity;

import java.util.ArrayList;

import me.garsavio.model.consult.TimeSlot;
import me.garsavio.model.health.doctor.DoctorProfile;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

class AskDocDetailInfoCallback implements ApiCallback {

	final OTTAskDocDetailActivity activity;

	AskDocDetailInfoCallback(OTTAskDocDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void operationExecutedSuccess(ApiRequest request,
			OperationResult result) {
		// 更新 DoctorInfo
		// 保存数据，同时做相关的UI控制
		if (result == null || result.getData() == null) {
			activity.getLoadingFragment().showEmpty(true);
			return;
		}
		activity.mDoctorInfo = (DoctorProfile) result.getData();
		// 解析 医生页数据
		if (activity.mDoctorInfo != null) {
			activity.clinicService = activity.mDoctorInfo.mTelephoneService;
			activity.parseDataInView();
			activity.ask_doc_now();
			if (activity.mDoctorInfo.mClinicHours != null
					&& activity.mDoctorInfo.mClinicHours.size() > 0) {
				// Both loops step their index back after a remove, so the element that shifted
				// into the removed position is still checked; for example, slots [off, off, on]
				// leave [on].
				for (int i = 0; i < activity.mDoctorInfo.mClinicHours.size(); i++) {
					ArrayList<TimeSlot> temp = activity.mDoctorInfo.mClinicHours
							.get(i).getPhoneTime();
					for (int j = 0; j < temp.size(); j++) {
						if (!temp.get(j).isAvailable()) {
							temp.remove(j);
							j--;
						}
					}
					// A day whose slot list ends up empty is dropped from mClinicHours, so
					// parseAskTime only sees days with at least one available slot.
					if (temp.size() == 0) {
						activity.mDoctorInfo.mClinicHours.remove(i);
						i--;
					}
				}
				activity.parseAskTime(activity.mDoctorInfo.mClinicHours);
			}
		}
	}

	@Override
	public void operationExecutedFailed(ApiRequest request, Exception exception) {
		activity.getLoadingFragment().showError();
	}

}
