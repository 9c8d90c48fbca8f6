/*
 * Tab page for one department. It adds one tab per SubClinic in the passed ClinicInfo, each
 * opening a DeptDoctorListFragment. Each fragment's Bundle carries the sub-clinic under
 * "sub_clinic" and the department name under "clinic". The tab bar's title is the department name.
 */
package me.garsavio.tvdoctor.askdoctor;

import android.os.Bundle;
import android.util.Log;

import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.tvdoctor.base.TVTabActivity;
import me.garsavio.tvdoctor.clinic.ClinicInfo;
import me.garsavio.tvdoctor.clinic.SubClinic;

/**
 * 疾病问诊详细tab页面.
 *
 */
public class DepartmentTabActivity extends TVTabActivity {

    @IntentArgs(key = "department")
    private ClinicInfo mDepartment;

    @Override
    protected void createTabs() {
        for (SubClinic clinic : mDepartment.clinicList) {
            Log.e("DEBUG, clinic info", "" + clinic.id);
            Bundle fragBundle = new Bundle();
            fragBundle.putSerializable("sub_clinic", clinic);
            fragBundle.putString("clinic", mDepartment.clinicName);

            // Tabs keep the order of clinicList, and each tab is labelled with its sub-clinic
            // name.
            getTabBar().addTab( clinic.name,
                                DeptDoctorListFragment.class,
                                fragBundle);
        }

        // The first tab is selected only after every tab has been added.
        getTabBar().setSelection(0);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        getTabBar().setTitle(mDepartment.clinicName);
    }
}
