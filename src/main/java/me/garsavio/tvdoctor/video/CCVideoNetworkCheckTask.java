/*
 * A timer task that checks connectivity through NetworkUtils each time it runs. When no network is
 * reported, it stops and resets CCVideoActivity's player and posts a message with what 0 to the
 * activity's state handler.
 */
package me.garsavio.tvdoctor.video;

import android.os.Message;

import java.util.TimerTask;

import me.garsavio.model.api.NetworkUtils;

class CCVideoNetworkCheckTask extends TimerTask {
	final CCVideoActivity outerActivity;
	CCVideoNetworkCheckTask(CCVideoActivity outActivity) {
		super();
		this.outerActivity = outActivity;
	}

	@Override
	public void run() {
		if (!NetworkUtils.getNetworkState(outerActivity)) {
			outerActivity.mPlayer.stop();
			outerActivity.mPlayer.reset();

			// The state change is sent as a message rather than applied directly, because run
			// executes on the Timer's background thread.
			Message msg = new Message();
			msg.what = 0;
			outerActivity.mVideoStateHandler.sendMessage(msg);
		}
	}
	
}
