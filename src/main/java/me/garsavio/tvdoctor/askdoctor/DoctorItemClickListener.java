/*
 * Opens the detail screen for a doctor in the list, passing the doctor id, the clinic name and the
 * sub clinic name.
 */
package me.garsavio.tvdoctor.askdoctor;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.clinic.DoctorInfo;

class DoctorItemClickListener implements View.OnClickListener {

    final DeptDoctorListFragment fragment;
    final DoctorInfo doctor;

    DoctorItemClickListener(DeptDoctorListFragment fr, DoctorInfo docotr) {
        fragment = fr;
        this.doctor = docotr;
    }

    @Override
    public void onClick(View v) {
        // Without a sub clinic an empty name is passed, so the detail title shows only the clinic.
        String subClinic = "";
        if (fragment.mSubClinicInfo != null) {
            subClinic = fragment.mSubClinicInfo.name;
        }
        ActivityRouter.open(fragment.getActivity(), DoctorDetailActivity.class, "id", doctor.getDoctorId(),
                "sub_clinic", subClinic, "clinic", fragment.mClinicName);
    }
}
