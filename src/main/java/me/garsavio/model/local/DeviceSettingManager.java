/*
 * Caches three push-notification opt-in flags and a first-install flag in memory, backed by a
 * private SharedPreferences file. The constructor loads every value once. Each setter updates its
 * field and commits to preferences at once, so the getters never read preferences again.
 * getUserPushInfo asks the server for the push settings, and PushSettingCallback stores the reply
 * through the three push setters.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.content.SharedPreferences;

import me.garsavio.model.BoolRes;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.model.api2.PushSettingRequest;

public class DeviceSettingManager {
    public static final String PREF_NAME = "autologin";
    public static final String DOCTOR_PUSH = "d";
    public static final String NEWS_PUSH = "n";
    public static final String TIP_PUSH = "s";
    private static final String IS_REV_DOCTOR_PUSH = "isRevDocPush";
    private static final String IS_REV_NEWS_PUSH = "isRevNewsPush";
    private static final String IS_REV_SHORT_NEWS_PUSH = "isRevShortNewsPush";

    private static final String FIRSTINSTALLED_KEY = "first_installed";

    /**
     * Lazily created singleton. It keeps the Context passed on the first call and ignores the
     * Context of any later call.
     */
    private static DeviceSettingManager manager;

    /**
     * Static and created on first use, so one runner serves every push-setting request.
     */
    private static OperationRunner scheduler;

	public static DeviceSettingManager getDeviceSetting(Context context) {
        if (manager == null) {
            manager = new DeviceSettingManager(context);
        }
        return manager;
    }

    private Context context;
    private boolean isFirstInstalled = false;
    private boolean isRevDoctorPush = false;
    private boolean isRevNewsPush = false;
    private boolean isRevShortNewsPush = false;
    private SharedPreferences pref;

    private DeviceSettingManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Each push flag defaults to the enable_push boolean resource until a value has been
        // saved, so a fresh install follows the build's configured default.
        isRevDoctorPush = pref.getBoolean(IS_REV_DOCTOR_PUSH,
                context.getResources().getBoolean(BoolRes.enable_push));
        isRevNewsPush = pref.getBoolean(IS_REV_NEWS_PUSH,
                context.getResources().getBoolean(BoolRes.enable_push));
        isRevShortNewsPush = pref.getBoolean(IS_REV_SHORT_NEWS_PUSH,
                context.getResources().getBoolean(BoolRes.enable_push));
        // Defaults to true. With no saved value the app counts as freshly installed until
        // setIsFirstInstalled(false) is called.
        isFirstInstalled = pref.getBoolean(FIRSTINSTALLED_KEY, true);
    }

    private OperationRunner getScheduler() {
        if (scheduler == null) {
            scheduler = new OperationRunner(context);
        }
        return scheduler;
    }

    public boolean getIsRevDocPush() {
        return isRevDoctorPush;
    }

    public boolean getIsRevNewsPush() {
        return isRevNewsPush;
    }

    public boolean getIsRevShortNewsPush() {
        return isRevShortNewsPush;
    }

    public void getUserPushInfo() {
        // The request carries the enable_push resource value. The reply arrives asynchronously in
        // PushSettingCallback, which overwrites all three flags.
        PushSettingRequest operation = new PushSettingRequest(
                context.getResources().getBoolean(BoolRes.enable_push),
                new PushSettingCallback(this));

        getScheduler().sendOperation(
                operation);
    }

    public boolean isFirstInstalled() {
        return isFirstInstalled;
    }

    public void setIsFirstInstalled(boolean isFirst) {
        this.isFirstInstalled = isFirst;
        // commit() writes synchronously, so the value is on disk before the setter returns.
        pref.edit().putBoolean(FIRSTINSTALLED_KEY, this.isFirstInstalled)
                .commit();
    }

    public void setIsRevDocPush(boolean isPush) {
        this.isRevDoctorPush = isPush;
        pref.edit().putBoolean(IS_REV_DOCTOR_PUSH, this.isRevDoctorPush)
                .commit();
    }

    public void setIsRevNewsPush(boolean isPush) {
        this.isRevNewsPush = isPush;
        pref.edit().putBoolean(IS_REV_NEWS_PUSH, this.isRevNewsPush).commit();
    }

    public void setIsRevShortNewsPush(boolean isPush) {
        this.isRevShortNewsPush = isPush;
        pref.edit().putBoolean(IS_REV_SHORT_NEWS_PUSH, this.isRevShortNewsPush)
                .commit();
    }
}
