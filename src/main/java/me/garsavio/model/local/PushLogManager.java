/*
 * Reports received pushes. Each call logs to Flurry and to a local file, then POSTs the type, the
 * source and an optional extra_info to /api/v4/push_stat through a lazily created OperationRunner.
 * The public static entry points start at failure count 0 on a lazily created shared instance.
 * PushLogCallback and PushLogRetry call back into the package-private logPush with a higher count,
 * reusing that instance's Handler and runner.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import me.garsavio.analytics.flurry.FlurryLogger;
import me.garsavio.base.utils.FileLogger;
import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.model.api2.ModelRequest;

public class PushLogManager {
	protected final static int MAX_FAILED_TIMES = 3;
	protected static PushLogManager sPushLogManager = null;

	protected Handler mSafeHandler = null;
	protected OperationRunner mScheduler = null;

	/**
	 * Each retry repeats the Flurry and file log lines, so one push can be logged up to four
	 * times.
	 */
	final void logPush(final String type, final String source, final String msg, final int failedTimes, final Context context) {
		FlurryLogger.logFlurry("PushReceived", "type", type, "source", source);
		FileLogger.fileLog(context, "receive push, type: " + type + ", source: " + source);

		String[] params;
		// An empty or null msg leaves out the extra_info pair. params is a flat list of
		// alternating names and values.
		if(TextUtils.isEmpty(msg)) {
			params = new String[]{"type", type, "source", source};
		} else {
			params = new String[]{"type", type, "source", source, "extra_info", msg};
		}

		final ModelRequest request = new ModelRequest("/api/v4/push_stat", null, params, HttpMethod.POST, new PushLogCallback(this, failedTimes, context, type, source, msg));
		request.sendOperation(getScheduler(context));
	}

	public static void logPush(final String type, final String source, final Context context) {
		// Passing "" selects the four-entry params without extra_info.
		sharedInstance().logPush(type, source, "", 0, context);
	}

	public static void logPush(final String type, final String source, final String msg, final Context context) {
		sharedInstance().logPush(type, source, msg, 0, context);
	}

	protected static PushLogManager sharedInstance() {
		if (sPushLogManager == null) {
			sPushLogManager = new PushLogManager();
		}
		return sPushLogManager;
	}

	protected Handler getHandler(final Context context){
		if(mSafeHandler == null){
			// new Handler() binds to the Looper of the thread that first asks, and every later
			// retry is posted there.
			mSafeHandler = new Handler();
		}
		return mSafeHandler;
	}

	protected OperationRunner getScheduler(final Context context) {
		if (mScheduler == null) {
			// The first caller's application context is kept for all later requests.
			mScheduler = new OperationRunner(context.getApplicationContext());
		}
		return mScheduler;
	}
}
