package me.garsavio.model.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the latest app version the server announced and its release notes, for an upgrade prompt.
 */
public class AppVersionManager {
    private static AppVersionManager sInstance;
    private final SharedPreferences mPrefs;

    private AppVersionManager(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("app_version", Context.MODE_PRIVATE);
    }

    public static synchronized AppVersionManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppVersionManager(context);
        }
        return sInstance;
    }

    public void setNewVersion(String newVersion, String newUpdates) {
        mPrefs.edit().putString("new_version", newVersion).putString("new_updates", newUpdates).commit();
    }
}
