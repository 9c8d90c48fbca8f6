/*
 * Switches the ask-doctor list to the clinic type tagged on the selected view. It records that
 * type's id, name and position on the activity, resets current_page to 0 and loads the first page.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.tvdoctor.bean.ClinicInfo;

class AskDocTypeSelectListener implements AdapterView.OnItemSelectedListener {

	final OTTAskDocNewActivity activity;
	
	AskDocTypeSelectListener(OTTAskDocNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		ClinicInfo info = (ClinicInfo) view.getTag();
		// A view without a ClinicInfo tag is ignored and the current selection state is kept.
		if (info != null) {
			String type_id = info.id;
			activity.current_type = type_id;
			activity.current_page = 0;
			activity.current_type_name = info.clinicName;
			activity.current_index = position;
			activity.loadData(type_id, 0, 0);

		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
