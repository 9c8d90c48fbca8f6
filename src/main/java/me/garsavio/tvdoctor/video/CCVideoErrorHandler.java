/*
 * Handles CCVideoActivity's video state messages. Each message first goes through SafeHandler's
 * own handling; then a what of 0 switches the activity to its error display, and any other code
 * causes nothing further here.
 */
package me.garsavio.tvdoctor.video;

import android.content.Context;
import android.os.Message;

import me.garsavio.g7anno.handler.SafeHandler;

class CCVideoErrorHandler extends SafeHandler {
	final CCVideoActivity outerActivity;
	CCVideoErrorHandler(CCVideoActivity outActivity, Context context) {
		super(context);
		this.outerActivity = outActivity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 0) {
			outerActivity.showError();
		} else if (msg.what == 1) {
		}
	};
}
