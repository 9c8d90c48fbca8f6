/*
 * Handles FullScreenVideoActivity's state messages. After SafeHandler's own handling, a what of 0
 * (ERROR_STATE in the activity) switches the activity to its error view; other codes do nothing
 * more.
 */
package me.garsavio.tvdoctor.video;

import android.content.Context;
import android.os.Message;

import me.garsavio.g7anno.handler.SafeHandler;

class FullScreenErrorHandler extends SafeHandler {

	final FullScreenVideoActivity outerActivity;
	FullScreenErrorHandler(FullScreenVideoActivity outActivity, Context context) {
		super(context);
		this.outerActivity = outActivity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 0) {
			outerActivity.showError();
		}
	};
	
}
