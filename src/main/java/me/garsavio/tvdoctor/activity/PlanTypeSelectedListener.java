/*
 * Reacts to selecting a plan subtype in OTTPlanListActivity by recording the subtype id, name and
 * list position and then loading that subtype's data.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.tvdoctor.bean.SubtypeItem;

class PlanTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final OTTPlanListActivity activity;

    PlanTypeSelectedListener(OTTPlanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Views without a SubtypeItem tag are ignored, and a tag of another type throws on the
        // cast.
        SubtypeItem tag = (SubtypeItem) view.getTag();
        if (tag != null) {
            String temp_id = ((SubtypeItem) view.getTag()).subtype;
            activity.current_type = temp_id;
            activity.current_title = tag.subtype_name;
            // The three fields are set before loadData is called.
            activity.current_index = position;
            activity.loadData(activity.current_type);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
