/*
 * When a type row is selected, records its type and position on OTTVideoListActivity and loads
 * page 0 of that type through loadData.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.tvdoctor.bean.SubtypeInfo;

class OTTVideoTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final OTTVideoListActivity activity;

    OTTVideoTypeSelectedListener(OTTVideoListActivity acivity)
    {
        this.activity = acivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // The type comes from the row view's tag, so a row without a SubtypeInfo tag changes
        // nothing and loads nothing.
        SubtypeInfo subtypeInfo = (SubtypeInfo)view.getTag();
        if (subtypeInfo != null){
            String type = subtypeInfo.type;
            this.activity.current_type = type;
            // The page is reset so a newly chosen type always starts from its first page.
            this.activity.current_page = 0;
            this.activity.current_index = position;
            this.activity.loadData(this.activity.current_type, this.activity.current_page);
        }
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
