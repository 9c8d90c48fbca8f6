/*
 * Reacts to a network status code. Only a 302 reply triggers an automatic login through
 * AutoLoginManager; every other code is ignored.
 */
package me.garsavio.model.api;

import android.content.Context;

import org.apache.http.HttpStatus;

import me.garsavio.model.local.AutoLoginManager;

public class NetworkErrorHandler {
	
	public static void handleNetworkError(Context context, int statusCode) {
		if (statusCode == HttpStatus.SC_MOVED_TEMPORARILY) {
			AutoLoginManager authService = AutoLoginManager.getInstance(context);
			authService.startLogin(true);
		}
	}
}
