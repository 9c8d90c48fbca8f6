/*
 * Colors the city underline by focus: text_white while the view is focused, add_line_bg otherwise.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;

import me.garsavio.tvdoctor.R;

class CityFocusListener implements View.OnFocusChangeListener{

	final OTTCityActivity activity;
	
	CityFocusListener(OTTCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			activity.city_line.setBackgroundColor(activity.getResources().getColor(R.color.text_white));
		}else {
			activity.city_line.setBackgroundColor(activity.getResources().getColor(R.color.add_line_bg));
		}
	}

}
