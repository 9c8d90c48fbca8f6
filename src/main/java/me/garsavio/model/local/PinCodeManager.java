/*
 * Holds app-wide PIN lock state in static fields, and stores the PIN in the private "pinCode"
 * preferences under a key of the same name. The lock applies only once a non-empty PIN exists.
 * needCheckPinCode requires the PIN when force checking is on, or when the last activate came more
 * than 60 seconds after the last deactivate, unless a return to home is pending. A correct PIN
 * clears the force flag, so after that only the timing decides.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PinCodeManager {
    private static final String PREF_NAME = "pinCode";
    /**
     * Opened on first use by isPinCodeEnabled or setPinCode; pinCode is loaded from it only in
     * isPinCodeEnabled.
     */
    private static SharedPreferences preference = null;

    private static String pinCode = null;
    /**
     * Starts true, so the first check after launch requires the PIN when one is set.
     */
    private static boolean forceCheckPin = true;
    private static long lastActivateTime = 0L;
    private static long lastDeactivateTime = 0L;

    private static boolean triggered = true;
    private static boolean returnToHome = false;

    public static void activate() {
        lastActivateTime = System.currentTimeMillis();
    }

    public static boolean checkPinCode(String code) {
        boolean passed = false;
        // Empty or null input never passes. pinCode stays null until isPinCodeEnabled or
        // setPinCode runs, so checks made before then fail.
        if (!TextUtils.isEmpty(code) && code.equals(pinCode)) {
            triggered = false;
            forceCheckPin = false;
            passed = true;
        }

        return passed;
    }

    public static void checkedPinCode() {
        triggered = false;
    }

    public static void deactivate() {
        lastDeactivateTime = System.currentTimeMillis();
    }

    public static void disableForceCheckPin() {
        forceCheckPin = false;
    }

    public static void enableForceCheckPin() {
        forceCheckPin = true;
    }

    /**
     * Reads the stored PIN only on the first call; afterwards it relies on the cached pinCode,
     * which setPinCode keeps current.
     */
    public static boolean isPinCodeEnabled(Context context) {
        boolean enabled = false;
        if (preference == null) {
            preference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            pinCode = preference.getString(PREF_NAME, "");
        }

        if (!TextUtils.isEmpty(pinCode)) {
            enabled = true;
        }

        return enabled;
    }

    public static boolean needCheckPinCode(Context context) {
        boolean result = false;

        if (isPinCodeEnabled(context) && !returnToHome) {
            // Example: deactivate at 10000 ms and activate at 75000 ms give 65000, above 60000, so
            // the PIN is required; a 30000 ms gap is not enough without forceCheckPin.
            long duration = lastActivateTime - lastDeactivateTime;
            if (forceCheckPin || duration > 60 * 1000L) {
                triggered = true;
            }
            else {
                triggered = false;
            }
            result = triggered;
        }

        return result;
    }

    public static boolean needReturnToHome() {
        return returnToHome;
    }

    public static void setNeedReturnToHome(boolean need) {
        returnToHome = need;
    }

    /**
     * A null code is stored as "", so isPinCodeEnabled then reports the lock off; commit writes
     * synchronously before the trigger flag is cleared.
     */
    public static void setPinCode(Context context, String code) {
        if (code == null) {
            code = "";
        }

        if (preference == null) {
            preference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        pinCode = code;
        preference.edit().putString(PREF_NAME, code).commit();

        triggered = false;
    }

    /**
     * Sets both timestamps almost together, so the gap is near zero and only forceCheckPin can
     * require the PIN on the next check.
     */
    public static void skipOnce() {
        deactivate();
        activate();
    }
}
