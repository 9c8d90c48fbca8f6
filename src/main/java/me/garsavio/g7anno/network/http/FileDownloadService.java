/*
 * Runs a download queue that fetches one file at a time, driven by start and cancel intents. Tasks
 * live in the static sTasksList: index 0 is downloading and the rest wait. startNewDownload hands
 * the head to HttpClient2 with a DownloadCallback, and on return that callback removes the head
 * and calls startNewDownload again. Each state change goes out as a local broadcast carrying the
 * caller's original extras, so receivers can tell tasks apart by those keys.
 */
package me.garsavio.g7anno.network.http;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import me.garsavio.g7anno.network.http.a.FileDownloadRequest;
import me.garsavio.g7anno.network.http.a.HttpRequest;

public class FileDownloadService extends Service {
    public static final String ACTION_FINISH = "me.garsavio.Common.Modules.CoinModule.DownloadApps.FINISH";
    public static final String ACTION_WAIT = "me.garsavio.Common.Modules.CoinModule.DownloadApps.ACTION_WAIT";
    public static final String ACTION_CANCEL = "me.garsavio.Common.Modules.CoinModule.DownloadApps.CANCEL";
    public static final String ACTION_FAIL = "me.garsavio.Common.Modules.CoinModule.DownloadApps.FAIL";
    public static final String ACTION_START = "me.garsavio.Common.Modules.CoinModule.DownloadApps.START";
    public static final String ACTION_PROGRESS = "me.garsavio.Common.Modules.CoinModule.DownloadApps.PROGRESS";
    public static final String KEY_NAME = "name";
    public static final String KEY_PROGRESS = "progress";
    public static final String KEY_PATH = "path";
    public static final String KEY_URL = "url";
    public static final String KEY_SILENCE = "silence";
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_WAITING = 2;
    public static final int STATUS_INVALID = 3;
    public static final int STATUS_TO_CANCEL = 4;
    public static final int STATUS_DOWNLOADED = 5;
    /**
     * Shared with DownloadCallback and read by getStatus; only the head is ever given a request.
     */
    static ArrayList<DownloadInfo> sTasksList = new ArrayList<DownloadInfo>();

    private void addTask(final String name, final String url, final String path, final Bundle extras) {
        DownloadInfo newTask = new DownloadInfo();
        newTask.path = path;
        newTask.status = STATUS_WAITING;
        newTask.name = name;
        newTask.url = url;
        newTask.extras = extras;
        newTask.silent = extras.getBoolean(KEY_SILENCE, false);
        sTasksList.add(newTask);
        // A size of 1 means the queue was empty, so this task becomes the head and starts now.
        // Otherwise it waits and a WAIT broadcast is sent.
        if (sTasksList.size() == 1) {
            startNewDownload();
        } else {
            Intent intent = new Intent(ACTION_WAIT);
            intent.putExtras(extras);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    private void cancelTask(String url) {
        // Only the first entry with this url is handled. The break right after remove also stops
        // iterating over the list it just changed.
        for (DownloadInfo info : sTasksList) {
            if (info.url.equals(url)) {
                sTasksList.remove(info);
                // Only a started task has a live request. A waiting task is simply dropped, while
                // the running one is also cancelled in HttpClient2 and the next task is started.
                if (info.request != null && info.request.get() != null) {
                    info.status = STATUS_TO_CANCEL;
                    info.request.get().cancel();
                    HttpClient2.getInstance(getApplicationContext()).cancelTask(info.requestId);
                    startNewDownload();
                }
                Intent intent = new Intent(ACTION_CANCEL);
                intent.putExtras(info.extras);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                break;
            }
        }
    }

    /**
     * A queued entry wins over the disk: a url still in the list reports its queue status even if
     * the file at path already exists.
     */
    public static int getStatus(String url, String path) {
        for (DownloadInfo task : sTasksList) {
            if (task.url.equals(url)) {
                return task.status;
            }
        }
        // Check local file
        if ((new File(path)).exists()) {
            return STATUS_DOWNLOADED;
        }
        return STATUS_INVALID;
    }

    final void sendProgress(DownloadInfo info, Integer... values) {
        Intent intent = new Intent(ACTION_PROGRESS);
        // Intent extras take a primitive int array, so the boxed values are copied out first.
        int args[] = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = values[i].intValue();
        }
        intent.putExtra(KEY_PROGRESS, args);
        intent.putExtras(info.extras);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    final void startNewDownload() {
        if (sTasksList.size() <= 0) {
            return;
        }

        DownloadInfo info = sTasksList.get(0);
        info.status = STATUS_DOWNLOADING;
        DownloadCallback callback = new DownloadCallback(this, info);
        FileDownloadRequest request = new FileDownloadRequest(info.url, info.path);
        // Held weakly so the queue entry does not keep a finished request alive; cancelTask checks
        // get() before using it.
        info.request = new WeakReference<HttpRequest>(request);
        // This id is what cancelTask later passes to HttpClient2.cancelTask.
        info.requestId = HttpClient2.getInstance(getApplicationContext()).sendRequest(request, callback);
    }

    /**
     * Entries marked STATUS_TO_CANCEL don't count, so the same url can be queued again.
     */
    private static boolean taskExists(String value) {
        for (DownloadInfo task : sTasksList) {
            if (task.url.equals(value) && task.status != STATUS_TO_CANCEL) {
                return true;
            }
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is driven only by startService intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, is ignored.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // Both url and path keys are required for either action; a missing name becomes an
            // empty string.
            if ((bundle == null) || !(bundle.containsKey(KEY_URL) && bundle.containsKey(KEY_PATH))) {
                return START_STICKY;
            }

            String url = bundle.getString(KEY_URL);
            String name = bundle.getString(KEY_NAME);
            String path = bundle.getString(KEY_PATH);
            if (TextUtils.isEmpty(name)) {
                name = "";
            }
            if (ACTION_START.equals(intent.getAction())) {
                // A start request is ignored if its url is empty or already queued.
                if (!taskExists(url)) {
                    if (!TextUtils.isEmpty(url)) {
                        addTask(name, url, path, bundle);
                    }
                }
            } else {
                if (ACTION_CANCEL.equals(intent.getAction())) {
                    cancelTask(url);
                }
            }
        }
        return START_STICKY;
    }
}
