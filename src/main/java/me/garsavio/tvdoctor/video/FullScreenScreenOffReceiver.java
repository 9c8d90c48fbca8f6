/*
 * Closes FullScreenVideoActivity on any broadcast it receives. The activity registers it only for
 * the screen-off action, in onCreate, and unregisters it in onDestroy.
 */
package me.garsavio.tvdoctor.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FullScreenScreenOffReceiver extends BroadcastReceiver {
	final FullScreenVideoActivity outerActivity;
	FullScreenScreenOffReceiver(FullScreenVideoActivity outerActivity) {
		super();
		this.outerActivity = outerActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		outerActivity.finish();
	}

}
