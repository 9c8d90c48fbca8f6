/*
 * Logs each received broadcast, then posts a ServiceStarter on a new Handler so that the
 * background services start three seconds later on the thread that called startServices.
 */
package me.garsavio.model.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

public class BootBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.e("Alarm", "receive notification");
		BootBroadcastReceiver.startServices(context);
	}

	public static void startServices(Context context) {
		// Start the background services three seconds later
		Handler handler = new Handler();
		handler.postDelayed(new ServiceStarter(context), 3*1000);
	}
	
}
