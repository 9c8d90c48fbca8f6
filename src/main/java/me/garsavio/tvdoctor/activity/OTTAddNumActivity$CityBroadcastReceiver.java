package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Reloads clinics when a "city_change" broadcast names a different city.
 */
public class OTTAddNumActivity$CityBroadcastReceiver extends BroadcastReceiver {
    final OTTAddNumActivity activity;

    public OTTAddNumActivity$CityBroadcastReceiver(OTTAddNumActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String cityName = intent.getStringExtra("city_name");
        
        // The same name keeps the cache. getData reads the code from preferences, not from this
        // intent.
        if (!activity.current_city.equals(cityName)) {
        	Log.w("receiver", "receiver == "+cityName);
        	activity.current_city =cityName;
        	activity.newMap.clear();
        	activity.getData();
        	activity.current_city_value.setText(activity.current_city);
		}
    }
}
