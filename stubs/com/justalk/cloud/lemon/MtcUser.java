// Stand-in for the JusTalk Cloud SDK's com.justalk.cloud.lemon.MtcUser (not on Maven Central).
package com.justalk.cloud.lemon;

public final class MtcUser {
	public static final int EN_MTC_USER_ID_USERNAME = 3;

	/** The URI of a user id, e.g. [username:1380000] for type 3. */
	public static String Mtc_UserFormUri(int type, String id) {
		return type == EN_MTC_USER_ID_USERNAME ? "[username:" + id + "]" : "[" + id + "]";
	}
}
