/*
 * Handles an auto-login result. On failure it asks AutoLoginManager to retry and doubles the
 * static sleepTime, capped at 3600. On success it records loginTime, resets sleepTime to 30 and
 * marks the session logged in.
 */
package me.garsavio.model.local;

import android.content.SharedPreferences;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.session.UserSession;

class LoginCallback implements ApiCallback{
	final AutoLoginManager loginManager;
	final SharedPreferences preferences;
	final long loginTime;
	LoginCallback(AutoLoginManager loginManager,	SharedPreferences preferences,
			long loginTime) {
		this.loginManager = loginManager;
		this.preferences = preferences;
		this.loginTime = loginTime;
	}
	public void operationExecutedFailed(ApiRequest request, Exception exception){
		loginManager.retry();
		// The backoff runs 30, 60, and so on up to 1920; the next doubling gives 3840, which is
		// clamped to 3600.
		AutoLoginManager.sleepTime *= 2;
		if(AutoLoginManager.sleepTime > 3600){
			AutoLoginManager.sleepTime = 3600;
		}

		loginManager.mScheduler.destroy();
	}

	public void operationExecutedSuccess(ApiRequest request,
			OperationResult result){
		preferences.edit().putLong("last_login_time", loginTime)
				.commit();	
		AutoLoginManager.sleepTime = 30;

		// The runner is destroyed on both the success and the failure path.
		loginManager.mScheduler.destroy();
		UserSession.getUser(loginManager.context).setIsLoggedIn(true);
	}
}
