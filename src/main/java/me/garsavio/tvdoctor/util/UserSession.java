package me.garsavio.tvdoctor.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user this TV registered as on the server: id, username and registered flag, kept in
 * preferences.
 */
public class UserSession {
    private final SharedPreferences mPrefs;

    private UserSession(Context context) {
        mPrefs = context.getSharedPreferences("tv_user", Context.MODE_PRIVATE);
    }

    public static UserSession getUser(Context context) {
        return new UserSession(context);
    }

    public String getId() {
        return mPrefs.getString("id", "");
    }

    public void setId(String id) {
        mPrefs.edit().putString("id", id).apply();
    }

    public boolean isRegistered() {
        return mPrefs.getBoolean("registered", false);
    }

    public void setRegistered(boolean registered) {
        mPrefs.edit().putBoolean("registered", registered).apply();
    }

    public void setUsername(String username) {
        mPrefs.edit().putString("username", username).apply();
    }
}
