package me.garsavio.tvdoctor.util;

import android.content.Context;

import me.garsavio.g7anno.utils.PreferenceUtils;

/**
 * Remembers when the user put the update off; no prompt is offered for a day after that.
 */
public class UpdatePrefs {
    private static final String KEY_LATER = "update_later_time";
    private static final long LATER_MILLIS = 24 * 60 * 60 * 1000L;

    private final Context mContext;

    private UpdatePrefs(Context context) {
        mContext = context;
    }

    public static UpdatePrefs getInstance(Context context) {
        return new UpdatePrefs(context.getApplicationContext());
    }

    public void updateLater() {
        PreferenceUtils.set(mContext, KEY_LATER, System.currentTimeMillis());
    }

    public boolean isUpdateLater() {
        return System.currentTimeMillis() - PreferenceUtils.get(mContext, KEY_LATER, 0L) < LATER_MILLIS;
    }
}
