/*
 * Wraps a NotificationCompat.Builder and a NotificationManager to drive one progress notification.
 * The setters only change the builder. show, update, finish and fail rebuild it and post it under
 * the id chosen in the constructor, so a setter's change becomes visible only at the next post.
 * Although the class extends Notification, its state lives entirely in the builder.
 */
package me.garsavio.model.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import me.garsavio.g7anno.intent.ActivityRouter;

public class ProcessNotification extends Notification {
    /**
     * Lower bound of the id range used by getRandomId.
     */
    private static final int NOTIFICATION_BASE_ID = 29754;

    private Context mContext = null;

    private int mNotificationId = 0;

    private NotificationManager mManager = null;

    private NotificationCompat.Builder mBuilder = null;

    public ProcessNotification(Context ctx, int smallIcon) {
        mContext = ctx;
        // The id is fixed for this instance, so later posts replace this notification instead of
        // adding new ones.
        mNotificationId = getRandomId();
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setSmallIcon(smallIcon);
    }

    private int getRandomId() {
        // (int)(100000 * random) is 0..99999, so ids fall in 29754..129753. Two instances that
        // draw the same id would share one notification.
        return (int) (100000 * Math.random()) + NOTIFICATION_BASE_ID;
    }

    public void cancel() {
        mManager.cancel(mNotificationId);
    }

    public void fail() {
        mBuilder.setContentText("下载失败");
        // setProgress(0, 0, false) removes the progress bar, and auto-cancel dismisses the
        // notification when it is tapped.
        mBuilder.setProgress(0, 0, false).setAutoCancel(true);
        mManager.notify(mNotificationId, mBuilder.build());
    }

    public void finish() {
        mBuilder.setContentText("下载完成");
        mBuilder.setProgress(0, 0, false).setAutoCancel(true);
        mManager.notify(mNotificationId, mBuilder.build());
    }

    public ProcessNotification setContentText(String text) {
        mBuilder.setContentText(text);
        return this;
    }

    public ProcessNotification setContentTitle(String text) {
        mBuilder.setContentTitle(text);
        return this;
    }

    public ProcessNotification setIntent(Intent intent) {
        // Request code 0 with FLAG_UPDATE_CURRENT means matching intents reuse one PendingIntent
        // whose extras are replaced by the latest ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
        return this;
    }

    public ProcessNotification setNextActivityClass(Class<?> cls) {
        Intent notificationIntent = ActivityRouter.buildIntent(mContext, cls);
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(contentIntent);
        return this;
    }

    public void show() {
        // A max of 100 means update expects a percentage from 0 to 100.
        mBuilder.setProgress(100, 0, false);
        mManager.notify(mNotificationId, mBuilder.build());
    }

    public void update(int progress) {
        mBuilder.setProgress(100, progress, false);
        mManager.notify(mNotificationId, mBuilder.build());
    }
}
