// Stand-in for the JusTalk Cloud SDK's com.justalk.cloud.lemon.MtcApi (video-call service client,
// not on Maven Central): keeps the logged-in user; a login needs a user, password and server address.
package com.justalk.cloud.lemon;

import android.text.TextUtils;

import org.json.JSONObject;

public final class MtcApi {
	static String sUser;

	/** 0 when logged in, 1 when the account data is incomplete. */
	public static int login(String user, JSONObject info) {
		if (TextUtils.isEmpty(user) || info == null || TextUtils.isEmpty(info.optString("key_password"))
				|| TextUtils.isEmpty(info.optString("key_server_address"))) {
			return 1;
		}
		sUser = user;
		return 0;
	}

	/** Ends the calls still open and forgets the user. */
	public static void logout() {
		for (MtcCall.Call call : MtcCall.sCalls.values().toArray(new MtcCall.Call[0])) {
			MtcCall.Mtc_CallTerm(call.id, 1000, "");
		}
		sUser = null;
	}
}
