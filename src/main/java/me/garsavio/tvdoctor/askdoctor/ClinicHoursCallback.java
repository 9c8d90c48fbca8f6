/*
 * Handles the doctor profile reply on the time selection screen: it stores the profile, trims its
 * clinic hours to days with bookable phone slots, then starts the balance load, so the balance is
 * only fetched after the hours arrive. A missing result shows the empty state instead and loads no
 * balance.
 */
package me.garsavio.tvdoctor.askdoctor;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.consult.TimeSlot;
import me.garsavio.model.health.doctor.DoctorProfile;

class ClinicHoursCallback implements ApiCallback {

    final AskDoctorSelTimeActivity activity;

    ClinicHoursCallback(AskDoctorSelTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
        activity.getLoadingFragment().showError();
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        if (result != null && result.getData() != null) {
            activity.mDoctorInfo = (DoctorProfile) result.getData();
            // Drop unavailable phone slots, and days left without any slot
            if (activity.mDoctorInfo.mClinicHours != null && activity.mDoctorInfo.mClinicHours.size() > 0) {
                // Each removal is followed by a decrement so the element that shifted into the
                // freed index is checked next; for days [D0 with no slots left, D1], D0 is
                // removed, i becomes -1 and then 0, and D1 is examined.
                for (int i = 0; i < activity.mDoctorInfo.mClinicHours.size(); i++) {
                    ArrayList<TimeSlot> phoneTimeslots = activity.mDoctorInfo.mClinicHours.get(i).getPhoneTime();
                    // For slots [A unavailable, B unavailable, C], A is removed, j returns to 0,
                    // and B is checked and removed in turn, leaving [C].
                    for (int j = 0; j < phoneTimeslots.size(); j++) {
                        if (!phoneTimeslots.get(j).isAvailable()) {
                            phoneTimeslots.remove(j);
                            j--;
                        }
                    }
                    if (phoneTimeslots.size() == 0) {
                        activity.mDoctorInfo.mClinicHours.remove(i);
                        i--;
                    }
                }
            }
            activity.loadBalance();
        } else {
            activity.getLoadingFragment().showEmpty(true);
        }
    }
}
