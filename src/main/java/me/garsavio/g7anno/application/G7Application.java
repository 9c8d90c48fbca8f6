package me.garsavio.g7anno.application;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Pair;

import me.garsavio.g7anno.annotation.BroadcastAction;
import me.garsavio.g7anno.utils.BroadcastUtils;

/**
 * Registers a local receiver for its own @BroadcastAction methods, including the "g7_user_launch"
 * broadcast that the main G7Activity sends, which reaches onUserLaunchApp.
 */
public class G7Application extends Application {
	private BroadcastReceiver mReceiver;

	@Override
	public void onCreate() {
		super.onCreate();
		Pair<BroadcastReceiver, IntentFilter> pair = BroadcastUtils.p(this, this);
		if (pair != null) {
			mReceiver = pair.first;
			LocalBroadcastManager.getInstance(this).registerReceiver(pair.first, pair.second);
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		if (mReceiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
			mReceiver = null;
		}
	}

	@BroadcastAction(action = "g7_user_launch")
	protected void onUserLaunchApp(Context context, Intent intent) {
	}
}
