/*
 * Singleton that decides whether to log in again with the stored username and password, throttled
 * by timestamps in the "autologin" preferences. startLogin either posts a delayed LoginRetryTask
 * on a main-looper Handler or records a try time and sends a LoginRequest with a LoginCallback
 * through a new OperationRunner. sleepTime is static, so every caller shares one delay value.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import me.garsavio.base.device.DeviceInfo;
import me.garsavio.base.utils.TimeUtil;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.model.api2.LoginRequest;
import me.garsavio.model.session.UserSession;

public class AutoLoginManager {

	Context context;

	private static final int MIN_SLEEP_TIME = 30;
	private static final int MAX_SLEEP_TIME = 3600;

	private static final String LOGIN_TIME = "last_login_time";
	private static final String TRY_TIME = "last_try_time";
	/**
	 * In seconds, and used both as the retry delay and as the throttle window between tries.
	 */
	static int sleepTime = MIN_SLEEP_TIME;

	private static AutoLoginManager sInstance = null;
	private static Handler sHandler = null;

	private AutoLoginManager(Context context) {
		// Only the application context is kept, so the singleton does not hold an Activity.
		this.context = context.getApplicationContext();
		if (sHandler == null) {
			sHandler = new Handler(context.getMainLooper());
		}
	}

	public static AutoLoginManager getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new AutoLoginManager(context);
		}
		return sInstance;
	}

	OperationRunner mScheduler = null;

	private String mUsername = "";
	private String mPassword = "";

	final void retry() {
		// Converts seconds to milliseconds: a sleepTime of 30 gives a 30000 ms delay.
		sHandler.postDelayed(new LoginRetryTask(this), sleepTime * 1000);
	}

	public void startLogin(boolean passwordUpdated) {

		mUsername = UserSession.getUser(context).getUsername();
		mPassword = UserSession.getUser(context).getPassword();

		// An empty username or password means nothing is sent and no retry is scheduled.
		if (TextUtils.isEmpty(mPassword) || TextUtils.isEmpty(mUsername)) {
			return;
		}

		SharedPreferences sp = context.getSharedPreferences("autologin",
				Context.MODE_PRIVATE);

		long currentTime = TimeUtil.getCurrentTimeMillis();
		long loginTime = sp.getLong(LOGIN_TIME, 0);
		long tryTime = sp.getLong(TRY_TIME, 0);

		// 2*24*3600*1000 is 172,800,000 ms (two days) and fits in an int. While logged in and
		// within two days of the last login, only a retry is scheduled. passwordUpdated skips both
		// throttles.
		if ( !passwordUpdated && currentTime - loginTime < 2 * 24 * 3600 * 1000
				&& UserSession.getUser(context).isLoggedIn()) {
			retry();
		}

		else if (!passwordUpdated && currentTime - tryTime < (sleepTime - 1) * 1000) {
			// With a sleepTime of 30, a try less than 29 seconds ago only schedules another retry.
			retry();
		}

		else {
			// commit writes the try time synchronously before the request is sent, so a call that
			// comes right after falls into the throttle branch.
			sp.edit().putLong(TRY_TIME, TimeUtil.getCurrentTimeMillis())
					.commit();

			mScheduler = new OperationRunner(context.getApplicationContext());

			// 生成login request
			mScheduler.sendOperation(new LoginRequest(mUsername, mPassword, DeviceInfo.getInstance(context.getApplicationContext()).getDeviceId(), false, 
					new LoginCallback(this, sp, currentTime)));
		}
	}

}
