package me.garsavio.tvdoctor.activity;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.tvdoctor.bean.ClinicInfo;

/**
 * Selecting a clinic in OTTDocListActivity's side list clears the sub-clinic and loads the first
 * page of that clinic's doctors.
 */
class OnItemSelectedHandler implements AdapterView.OnItemSelectedListener {
    final OTTDocListActivity activity;

    OnItemSelectedHandler(OTTDocListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ClinicInfo clinic = (ClinicInfo) parent.getItemAtPosition(position);
        activity.current_index = position;
        activity.current_type_clinic = clinic;
        activity.current_type = clinic.id;
        activity.current_type_name = clinic.clinicName;
        activity.clinic_code = "";
        activity.clinic_value.setText("");
        activity.current_bean = null;
        activity.cleanView();
        activity.loadData(activity.current_type, 0, -1);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
