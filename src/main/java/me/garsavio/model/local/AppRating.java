/*
 * Counts app launches per app version in preferences to decide when to ask for a rating.
 * appLaunched resets the count and the rated flag when the stored full version differs from the
 * current one, and otherwise adds one while the short version is not rated. shouldRate is true
 * only on exactly the third counted launch. rated sets the flag for the short version, and cancel
 * counts two extra launches.
 */
package me.garsavio.model.local;

import android.content.Context;

import me.garsavio.g7anno.utils.PreferenceUtils;
import me.garsavio.model.app.AppVersions;

public class AppRating {

    public static void appLaunched(Context context) {
        int launchTime = PreferenceUtils.get(context.getApplicationContext(), "me.garsavio.model.app.PK.KEY_LAUNCH_TIME", 0);
        String versionCode = PreferenceUtils.get(context.getApplicationContext(), "me.garsavio.model.app.PK.KEY_LAUNCH_VERSION", "0");
        // The rated flag key ends with the short version, while the reset check below compares the
        // full version string.
        boolean r = PreferenceUtils.get(context.getApplicationContext(), "me.garsavio.model.app.PK.KEY_RATED"
                + AppVersions.getShortAppVersion(), false);
        if (!versionCode.equals(AppVersions.getAppVersion())) {
            PreferenceUtils.set(context.getApplicationContext(), "me.garsavio.model.app.PK.KEY_LAUNCH_TIME", 0, "me.garsavio.model.app.PK.KEY_LAUNCH_VERSION",
                    AppVersions.getAppVersion(), "me.garsavio.model.app.PK.KEY_RATED" + AppVersions.getShortAppVersion(), false);
        } else if (!r) {
            PreferenceUtils.set(context.getApplicationContext(), "me.garsavio.model.app.PK.KEY_LAUNCH_TIME", launchTime + 1);
        }
    }

    public static boolean shouldRate(Context context) {
        boolean rated = PreferenceUtils.get(context.getApplicationContext(), "me.garsavio.model.app.PK.KEY_RATED"
                + AppVersions.getShortAppVersion(), false);
        if (!rated) {
            int launchTime = PreferenceUtils.get(context.getApplicationContext(), "me.garsavio.model.app.PK.KEY_LAUNCH_TIME", 0);
            // Exact equality: launches 1 and 2 give false, 3 gives true, and 4 or more give false,
            // so the prompt comes at most once per count cycle.
            return launchTime == 3;
        } else {
            return false;
        }
    }

    public static void rated(Context context) {
        PreferenceUtils.set(context.getApplicationContext(),
                "me.garsavio.model.app.PK.KEY_RATED" + AppVersions.getShortAppVersion(), true, "me.garsavio.model.app.PK.KEY_LAUNCH_VERSION",
                AppVersions.getAppVersion());
    }

    public static void cancel(Context context) {
        // With an unchanged version and no rating, two calls add 2, so a count of 3 becomes 5 and
        // shouldRate turns false.
        appLaunched(context);
        appLaunched(context);
    }
}
