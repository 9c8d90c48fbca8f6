/*
 * Moves the selected-cell highlight as D-pad focus walks the POI list. When a cell gains focus, it
 * shows that cell's POI alone on the map and schedules an arrow refresh.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import android.view.View;

import me.garsavio.tvdoctor.R;

class CellFocusListener implements View.OnFocusChangeListener {
    final NearbyFragment fragment;

    CellFocusListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus){
            view.setBackgroundResource(R.drawable.poi_name_bkg_selected);
            fragment.mLastFocus.setBackgroundResource(R.drawable.poi_name_bkg_unselected);
            fragment.mLastFocus = view;
            // The tag is the cell's index in mPoiList, set by showPois.
            int idx = (Integer) view.getTag();
            fragment.showOnePoi(fragment.mPoiList.get(idx));
            fragment.getSafeHandler().postDelayed(new ArrowUpdateTask(this), 500);
        } else{
            view.setBackgroundResource(R.drawable.poi_name_bkg_unselected);
            // When focus leaves for a view that is not a cell, such as the map, the cell that lost
            // it is marked selected again below, so the list still shows where focus will return.
            fragment.mLastFocus = view;
        }
        fragment.mLastFocus.setBackgroundResource(R.drawable.poi_name_bkg_selected);
    }
}
