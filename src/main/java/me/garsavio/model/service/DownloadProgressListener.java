/*
 * Follows one download's HTTP lifecycle for its task. onRequestStart broadcasts ACTION_START and
 * creates and shows a ProcessNotification. onRequestProgress throttles progress broadcasts and
 * notification updates. onRequestReturn and onRequestCancelled close the notification. The
 * notification field is assigned only in onRequestStart, so the other callbacks depend on it
 * having run first.
 */
package me.garsavio.model.service;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import java.util.Locale;

import me.garsavio.g7anno.network.http.a.HttpResponse2;
import me.garsavio.g7anno.network.http.a.RequestCallback;
import me.garsavio.model.AppResources;

class DownloadProgressListener implements RequestCallback {
    final AppDownloadService service;
    final DownloadTask task;
    /**
     * Counts progress callbacks, so that only every 30th one does any work.
     */
    int updateCount;
    ProcessNotification notification;
    
    DownloadProgressListener(AppDownloadService service, DownloadTask task) {
        this.service = service;
        this.task = task;
        this.updateCount = 0;
    }
    
    @Override
    public void onRequestCancelled(HttpResponse2 response) {
        notification.cancel();
    }

    @Override
    @SuppressWarnings("boxing")
    public void onRequestProgress(Integer... progress) {
        // Acts on calls 0, 30, 60 and so on; each progress broadcast and notification refresh in
        // between is skipped.
        if (updateCount % 30 == 0) {
            service.sendProgress(task.packageName, progress);
            // progress[0] is the amount downloaded and progress[1] the total, both treated as
            // bytes; a missing value becomes -1.
            int currentProgress = progress.length >= 1 ? progress[0] : -1;
            int totalSize = progress.length == 2 ? progress[1] : -1;
            // With no known total, the title shows the downloaded size in K, M or G. Example:
            // 1,572,864 bytes is at least 1024*1024, so it shows "1.5M".
            if (totalSize == -1) {
                if (currentProgress < 1024 * 1024) {
                    notification.setContentTitle(task.appName + String.format("（%.1fK）", (float) currentProgress / 1024.0));
                } else if (currentProgress < 1024 * 1024 * 1024){
                    notification.setContentTitle(task.appName + String.format("（%.1fM）", (float) currentProgress / 1024.0 / 1024.0));
                } else {
                    notification.setContentTitle(task.appName + String.format("（%.1fG）", (float) currentProgress / 1024.0 / 1024.0 / 1024.0));
                }
            } else {
                // The 100L makes the multiplication long, so a current size above about 21 MB does
                // not overflow int. Example: 512 of 2048 gives 25 for the bar and "25.0％" in the
                // title.
                notification.update((int) (100L * currentProgress / totalSize));
                notification.setContentTitle(task.appName + String.format(Locale.getDefault(), "（%.1f％）", 100 * (float) currentProgress / totalSize));                
            }
        }
        updateCount += 1;
    }

    @Override
    public void onRequestReturn(HttpResponse2 response) {
        // Resets the title so it no longer carries the size or percent suffix.
        notification.setContentTitle(task.appName);
        if (response.isSuccess()) {
            notification.finish();
        } else {
            notification.fail();
        }
    }

    @Override
    public void onRequestStart() {
        // Reuses the ACTION_START string as an outgoing local broadcast telling listeners that
        // this package's download began.
        Intent intent = new Intent(AppDownloadService.ACTION_START);
        intent.putExtra(AppDownloadService.KEY_PACKAGE_NAME, task.packageName);
        LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
        // 显示通知
        notification = new ProcessNotification(service.getApplicationContext(), AppResources.notification);
        // "正在下载" stays the body text until finish or fail replaces it.
        notification.setContentTitle(task.appName).setContentText("正在下载");
        notification.setIntent(new Intent("me.garsavio.GarsavioIntent.ACTION_VIEW_APP_DOWNLOAD"));
        notification.show();
    }
}
