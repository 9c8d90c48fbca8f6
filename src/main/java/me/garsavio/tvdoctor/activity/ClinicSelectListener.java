/*
 * Handles a clinic being highlighted in OTTAddNumActivity's list. It takes the ClinicInfo stored
 * as the row view's tag and makes it the activity's current type, name and index. Paging is reset
 * to page 0 before that clinic is loaded. A row without a tag is ignored.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.tvdoctor.bean.ClinicInfo;

class ClinicSelectListener implements AdapterView.OnItemSelectedListener {

    final OTTAddNumActivity activity;

    ClinicSelectListener(OTTAddNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object object = view.getTag();
        if (null != object) {
            ClinicInfo clinicInfo = (ClinicInfo) object;
            String type = clinicInfo.id;
            this.activity.current_type = type;
            this.activity.current_page = 0;
            this.activity.current_type_name = clinicInfo.clinicName;
            this.activity.current_index = position;
            this.activity.loadData(type, 0, 0);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

}
