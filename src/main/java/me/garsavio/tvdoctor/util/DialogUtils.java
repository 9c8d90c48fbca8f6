package me.garsavio.tvdoctor.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.model.api2.ModelRequest;
import me.garsavio.model.dailyrequest.DailyRequestData;

public class DialogUtils {

    /**
     * Asks the server for the latest version (new_version of the daily request) and tells the
     * listener the version to offer: one newer than the installed one, unless the user put the
     * update off (UpdatePrefs) and force is false; otherwise null.
     *
     * @param toastLatest toast "already the latest version" when there is nothing newer
     */
    public static void askForUpdate(final Activity activity, final boolean force, final boolean toastLatest,
            final UpdateListener listener) {
        new OperationRunner(activity).sendOperation(new ModelRequest("/api/daily_request/",
                DailyRequestData.class, new ApiCallback() {
            @Override
            public void operationExecutedFailed(ApiRequest request, Exception ex) {
                listener.onNewUpdateReceived(null);
            }

            @Override
            public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
                DailyRequestData data = (DailyRequestData) result.getData();
                String version = data == null ? null : data.getNewVersion();
                if (!isNewer(activity, version)) {
                    if (toastLatest) {
                        Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                    version = null;
                } else if (!force && UpdatePrefs.getInstance(activity).isUpdateLater()) {
                    version = null;
                }
                listener.onNewUpdateReceived(version);
            }
        }));
    }

    /**
     * Compares dotted numbers part by part with the installed versionName: "5.1.0" is newer than
     * "5.0.9" and "1.0". Anything not numeric counts as not newer.
     */
    static boolean isNewer(Activity activity, String version) {
        try {
            String[] news = version.split("\\.");
            String[] olds = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionName.split("\\.");
            for (int i = 0; i < news.length; i++) {
                int diff = Integer.parseInt(news[i]) - (i < olds.length ? Integer.parseInt(olds[i]) : 0);
                if (diff != 0) {
                    return diff > 0;
                }
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // no version, or not a number
        }
        return false;
    }
}
