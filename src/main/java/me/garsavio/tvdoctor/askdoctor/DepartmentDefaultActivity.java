/*
 * Department page: shows the ClinicInfo passed as "department" in a title and description. It then
 * places a DeptDoctorListFragment for that department, with no sub-clinic, into the content
 * container.
 */
package me.garsavio.tvdoctor.askdoctor;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.clinic.ClinicInfo;

/**
 * 疾病问诊总页面.
 *
 */
@ContentLayout(id = R.layout.activity_deparment_default)
public class DepartmentDefaultActivity extends UActivity {

    @ViewId(id = R.id.dept_default_tv_title)
    private TextView mTitleView;
    @ViewId(id = R.id.dept_default_tv_desc)
    private TextView mDescView;

    @IntentArgs(key = "department")
    private ClinicInfo mClinicInfo;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        if (mClinicInfo != null) {
            mTitleView.setText(mClinicInfo.clinicName);
            mDescView.setText(mClinicInfo.desc);
        }

        DeptDoctorListFragment  fragment = new DeptDoctorListFragment();
        fragment.setClinicName(mClinicInfo.clinicName);
        fragment.setSubClinicInfo(null);
        // The fragment gets the department's name and id, with the sub-clinic set to null.
        fragment.setClinicNo(mClinicInfo.id);

        //开始事务
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes any fragment already in the container, so this fragment ends up alone
        // there. commit queues the change rather than running it at once.
        ft.replace(R.id.dept_default_ll_content, fragment);
        ft.commit();
    }
}
