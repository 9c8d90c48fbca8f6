/*
 * Turns one download's request callbacks into local broadcasts and, unless the task is silent, a
 * status-bar notification. FileDownloadService makes one callback each time it starts the queue
 * head. onRequestStart is the only place the notification is created, so every later notification
 * call checks it for null. On return the callback removes the head of sTasksList and asks the
 * service to start the next task, which keeps the queue moving.
 */
package me.garsavio.g7anno.network.http;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import java.io.File;
import java.util.Locale;

import me.garsavio.g7anno.ResourceIds;
import me.garsavio.g7anno.network.http.a.HttpResponse2;
import me.garsavio.g7anno.network.http.a.RequestCallback;

class DownloadCallback implements RequestCallback {
    final FileDownloadService service;
    final DownloadInfo info;
    /**
     * Null for silent tasks, and until onRequestStart has run.
     */
    private DownloadNotification notification;
    /**
     * Counts every progress call so that only every 30th one is forwarded.
     */
    private int updateCount;

    DownloadCallback(FileDownloadService owner, DownloadInfo downloadInfo) {
        this.service = owner;
        this.info = downloadInfo;
    }

    @Override
    public void onRequestCancelled(HttpResponse2 response) {
        Intent intent = new Intent(FileDownloadService.ACTION_FAIL);
        intent.putExtras(info.extras);
        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
        if (notification != null) {
            notification.setContentTitle(info.name);
            notification.fail();
        }
        // FileDownloadService.cancelTask has already removed this task and started the next one;
        // only a task still queued is removed here and followed by the next.
        if (FileDownloadService.sTasksList.remove(info)) {
            service.startNewDownload();
        }
    }

    @Override
    public void onRequestProgress(Integer... values) {
        // Throttles broadcasts and notification updates: calls 0, 30, 60 and so on pass, and the
        // 29 calls between each pair are dropped.
        if (updateCount % 30 == 0) {
            service.sendProgress(info, values);
            if (notification != null) {
                int size = values.length >= 1 ? values[0] : -1;
                int total = values.length == 2 ? values[1] : -1;
                // A total of -1 means the length is unknown, so the title shows the bytes received
                // so far. For example, a size of 1536 gives 1.5K.
                if (total == -1) {
                    if (size < 1024 * 1024) {
                        notification.setContentTitle(info.name + String.format("（%.1fK）", ((float)size) / 1024.0));
                    } else if (size < 1024 * 1024 * 1024) {
                        notification.setContentTitle(info.name + String.format("（%.1fM）", ((float)size) / 1024.0 / 1024.0));
                    } else {
                        notification.setContentTitle(info.name + String.format("（%.1fG）", ((float)size) / 1024.0 / 1024.0 / 1024.0));
                    }
                } else {
                    // The long multiply avoids int overflow, since 30,000,000 bytes times 100
                    // exceeds Integer.MAX_VALUE. With size 500000 and total 2000000 the bar
                    // reaches 25.
                    notification.update((int) (size * 100L / total));
                    notification.setContentTitle(info.name + String.format(Locale.getDefault(), "（%.1f％）", ((float)size) * 100f / total));
                }
            }
        }
        updateCount += 1;
    }

    @Override
    public void onRequestReturn(HttpResponse2 response) {
        // Success needs both an OK status and the file at path on disk; anything else is reported
        // as a failure.
        if ((new File(info.path)).exists() && response.isStatusOK()) {
            Intent intent = new Intent(FileDownloadService.ACTION_FINISH);
            intent.putExtras(info.extras);
            LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
            if (notification != null) {
                notification.setContentTitle(info.name);
                notification.finish();
            }
        } else {
            Intent intent = new Intent(FileDownloadService.ACTION_FAIL);
            intent.putExtras(info.extras);
            LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
            if (notification != null) {
                notification.setContentTitle(info.name);
                notification.fail();
            }
        }
        // Assumes the returning task is the queue head, because startNewDownload only ever starts
        // index 0.
        FileDownloadService.sTasksList.remove(0);
        service.startNewDownload();
    }

    @Override
    public void onRequestStart() {
        Intent intent = new Intent(FileDownloadService.ACTION_START);
        intent.putExtras(info.extras);
        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
        // Silent tasks still get every broadcast but no notification.
        if (!info.silent) {
            notification = new DownloadNotification(service, ResourceIds.notification);
            notification.setContentTitle(info.name).setContentText("正在下载");
            notification.show();
        }
    }
}
