/*
 * Wraps a NotificationCompat builder and posts one download's notification under a random id. The
 * builder keeps its state between calls, and each call that changes what is shown re-posts a
 * freshly built notification under the same id, so the entry updates in place.
 */
package me.garsavio.g7anno.network.http;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import me.garsavio.g7anno.intent.ActivityRouter;

public class DownloadNotification extends Notification {
    private static final int NOTIFICATION_BASE_ID = 29754;
    private Context mContext;
    private int mNotificationId = 0;
    private NotificationManager mManager = null;
    private NotificationCompat.Builder mBuilder = null;

    public DownloadNotification(Context context, int icon) {
        mContext = context;
        mNotificationId = getRandomId();
        mManager = (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setSmallIcon(icon);
    }

    private int getRandomId() {
        // Math.random gives 0 to 99999 here, so ids range from 29754 to 129753. Two downloads can
        // still draw the same id and overwrite each other.
        return NOTIFICATION_BASE_ID + (int)(Math.random() * 100000);
    }

    public void cancel() {
        mManager.cancel(mNotificationId);
    }

    public void fail() {
        mBuilder.setContentText("下载失败");
        // Zero values remove the progress bar, and auto-cancel lets a tap dismiss the finished
        // notification.
        mBuilder.setProgress(0, 0, false).setAutoCancel(true);
        mManager.notify(mNotificationId, mBuilder.build());
    }

    public void finish() {
        mBuilder.setContentText("下载完成");
        mBuilder.setProgress(0, 0, false).setAutoCancel(true);
        mManager.notify(mNotificationId, mBuilder.build());
    }

    public DownloadNotification setContentText(String text) {
        mBuilder.setContentText(text);
        return this;
    }

    public DownloadNotification setContentTitle(String title) {
        mBuilder.setContentTitle(title);
        return this;
    }

    public DownloadNotification setNextActivityClass(Class<?> cls) {
        Intent intent = ActivityRouter.buildIntent(mContext, cls);
        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent is
        // reused and its extras are replaced by this intent's.
        PendingIntent pendingIntent = PendingIntent.getActivity(
            mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
        return this;
    }

    public void show() {
        // Starts a determinate bar out of 100 at 0; update moves it on the same scale.
        mBuilder.setProgress(100, 0, false);
        mManager.notify(mNotificationId, mBuilder.build());
    }

    public void update(int progress) {
        mBuilder.setProgress(100, progress, false);
        mManager.notify(mNotificationId, mBuilder.build());
    }
}
