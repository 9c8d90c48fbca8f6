/*
 * Opens the screen for a department: a department with no sub clinics goes to the default screen,
 * otherwise to the tabbed screen; both get the clinic under the key "department".
 */
package me.garsavio.tvdoctor.askdoctor;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.clinic.ClinicInfo;

class DepartmentClickListener implements View.OnClickListener {

    final ClinicInfo clinic;

    final AskDoctorFragment fragment;

    DepartmentClickListener(AskDoctorFragment fragment, ClinicInfo clinic) {
        this.fragment = fragment;
        this.clinic = clinic;
    }

    @Override
    public void onClick(View v) {
        // A null list and an empty list both count as having no sub clinics.
        if (clinic.clinicList == null || clinic.clinicList.size() == 0) {
            ActivityRouter.open(fragment.getActivity(), DepartmentDefaultActivity.class, "department", clinic);
        } else {
            ActivityRouter.open(fragment.getActivity(), DepartmentTabActivity.class, "department", clinic);
        }
    }
}
