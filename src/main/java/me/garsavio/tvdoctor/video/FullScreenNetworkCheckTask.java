/*
 * A timer task that FullScreenVideoActivity schedules every 5 seconds. Whenever NetworkUtils
 * reports no connection, it posts a message with what 0 to the activity's FullScreenErrorHandler,
 * which then shows the error view.
 */
package me.garsavio.tvdoctor.video;

import android.os.Message;

import java.util.TimerTask;

import me.garsavio.model.api.NetworkUtils;

class FullScreenNetworkCheckTask extends TimerTask {

	final FullScreenVideoActivity outerActivity;
	FullScreenNetworkCheckTask(FullScreenVideoActivity outActivity) {
		super();
		this.outerActivity = outActivity;
	}
	
	@Override
	public void run() {
		if (!NetworkUtils.getNetworkState(outerActivity)) {
			Message msg = new Message();
			msg.what = 0;
			outerActivity.mVideoStateHandler.sendMessage(msg);
		}
	}
	
}
