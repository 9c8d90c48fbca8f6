/*
 * Runs a queue of app package downloads as an Android service. onStartCommand reads the package,
 * name and URL extras and either queues the package on START or removes it on CANCEL. The static
 * sTasksList is the queue shared with the listeners: startNewDownload always starts index 0
 * through an OperationRunner, and DownloadOperationListener drops index 0 and calls
 * startNewDownload again when a download ends. Every state change is announced as a local
 * broadcast carrying the package name. The static helpers give a package's target file path and
 * status without needing a running service.
 */
package me.garsavio.model.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import me.garsavio.fileutil.TempFileManager;
import me.garsavio.g7anno.service.ServiceId;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.model.api2.FileDownloadRequest;

@ServiceId(id = "download_app")
public class AppDownloadService extends Service {
    /**
     * Extra keys shared by incoming command intents and outgoing broadcasts; KEY_PACKAGE_NAME
     * identifies the task in every broadcast this service and its listeners send.
     */
    public static final String KEY_URL = "url";
    public static final String KEY_NAME = "name";
    public static final String KEY_PACKAGE_NAME = "pkg";
    public static final String KEY_PATH = "path";
    public static final String KEY_PROGRESS = "progress";
    
    /**
     * 开始下载
     * KEY: pkg, name, url
     */
     public static final String ACTION_START = "me.garsavio.Common.Modules.CoinModule.DownloadApps.START";
    /**
     * 开始下载,但等另外的下载完了
     */
    public static final String ACTION_WAIT = "me.garsavio.Common.Modules.CoinModule.DownloadApps.ACTION_WAIT";
    /**
     * KEY: pkg, progress
     */
    public static final String ACTION_PROGRESS = "me.garsavio.Common.Modules.CoinModule.DownloadApps.PROGRESS";
    /**
     * 下载完成 key:pkg, path
     */
    public static final String ACTION_FINISH = "me.garsavio.Common.Modules.CoinModule.DownloadApps.FINISH";
    /**
     * KEY: pkg
     */
    public static final String ACTION_FAIL = "me.garsavio.Common.Modules.CoinModule.DownloadApps.FAIL";
    
    public static final String ACTION_CANCEL = "me.garsavio.Common.Modules.CoinModule.DownloadApps.CANCEL";
    /**
     * Values returned by getStatus. DOWNLOADING and WAITING come from queued tasks. TO_CANCEL
     * marks a task being cancelled so that taskExists ignores it. DOWNLOADED and INVALID are
     * derived from whether the target file exists.
     */
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_WAITING = 2;
    public static final int STATUS_INVALID = 3;
    public static final int STATUS_TO_CANCEL = 4;
    public static final int STATUS_DOWNLOADED = 5;
    /**
     * Download queue shared with both listeners; the entry at index 0 is the one startNewDownload
     * runs.
     */
    static ArrayList<DownloadTask> sTasksList = new ArrayList<DownloadTask>();
    
    /**
     * START时检查, 没有任务才开新下载
     * 有任务时按顺序执行
     * 同一个包名只允许出现一次
     */
    private void addTask(String pkg, String name, String url) {
        // Every new task starts as WAITING; startNewDownload switches it to DOWNLOADING once it is
        // at the head of the queue.
        DownloadTask task = new DownloadTask();
        task.packageName = pkg;
        task.appName = name;
        task.status = STATUS_WAITING;
        task.url = url;
        sTasksList.add(task);
        // A size of 1 means the queue was empty before this add, so the download starts at once.
        // Example: while A is downloading, adding B gives size 2, so B only gets an ACTION_WAIT
        // broadcast.
        if (sTasksList.size() == 1) {
            startNewDownload();
        } else {
            Intent intent = new Intent(ACTION_WAIT);
            intent.putExtra(KEY_PACKAGE_NAME, pkg);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }
    
    /**
     * CANCEL时检查
     * 取消后如果是执行中则开始下一个
     */
    private void cancelTask(String pkg) {
        // The break right after remove stops the loop before it would iterate over the modified
        // list and throw ConcurrentModificationException.
        for (DownloadTask t : sTasksList) {
            if (t.packageName.equals(pkg)) {
                sTasksList.remove(t);
                // A task has a request reference only after startNewDownload ran it. A waiting
                // task, or one whose weak reference was cleared, is just dropped from the queue
                // without starting another download.
                if (t.operation != null && t.operation.get() != null) {
                    t.status = STATUS_TO_CANCEL;
                    t.operation.get().cancel();
                    getWebOperationScheduler(getApplicationContext()).cancelOperation(t.operationId);
                    startNewDownload();
                }
                // ACTION_CANCEL is broadcast whether the task was running or only waiting.
                Intent intent = new Intent(ACTION_CANCEL);
                intent.putExtra(KEY_PACKAGE_NAME, t.packageName);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                break;
            }
        }
    }

    public static boolean fileExists(String pkg) {
        return new File(getFilePath(pkg)).exists();
    }
    /**
     * 获取下载的文件路径, 是否存在需要自行判断
     * 
     * @param pkg 包名
     */
    public static String getFilePath(String pkg) {
        // The target is the temp download directory plus the package name and ".apk", e.g.
        // "com.example.app" gives ".../com.example.app.apk".
        File dir = TempFileManager.getTempDownloadPath();
        File file = new File(dir, pkg + ".apk");
        return file.getAbsolutePath();
    }
    
    /**
     * A queued task's status wins over the file check, so a package that is being re-downloaded
     * reports DOWNLOADING even if an older file exists.
     */
    public static int getStatus(String pkg) {
        int status;
        for (DownloadTask t : sTasksList) {
            if (t.packageName.equals(pkg)) {
                return t.status;
            }
        }
        if (fileExists(pkg)) {
            status = STATUS_DOWNLOADED;
        } else {
            status = STATUS_INVALID;
        }

        return status;
    }

    public static String getTempFilePath(String pkg) {
        // The same path with ".temp" appended, e.g. ".../com.example.app.apk.temp".
        return getFilePath(pkg) + ".temp";
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is driven only through startService
        // intents.
        return null;
    }
    
    /**
     * The varargs arrive as an Integer[] extra: either [current] or [current, total], as
     * DownloadProgressListener passes them through.
     */
    final void sendProgress(String pkg, Integer ... progress) {
        Intent intent = new Intent(ACTION_PROGRESS);
        intent.putExtra(KEY_PROGRESS, progress);
        intent.putExtra(KEY_PACKAGE_NAME, pkg);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
    
    final void startNewDownload() {
        // On an empty queue nothing happens. The request writes to getFilePath for the head
        // package. The weak reference and the operation id are kept so that cancelTask can stop
        // the request and also remove it from the scheduler.
        if (sTasksList.size() > 0) {
            DownloadTask task = sTasksList.get(0);
            task.status = STATUS_DOWNLOADING;
            FileDownloadRequest download = new FileDownloadRequest(task.url, getFilePath(task.packageName), 2, new DownloadOperationListener(this, task));
            task.operation = new WeakReference<ApiRequest>(download);
            task.operationId = getWebOperationScheduler(getApplicationContext()).sendOperation(download, new DownloadProgressListener(this, task));
        }
    }
    
    /**
     * 简单的检查pkg是否已存在于当前列表
     */
    private static boolean taskExists(String pkg) {
        // Tasks marked TO_CANCEL are not counted, so a START for a package that is being cancelled
        // is queued again.
        for (DownloadTask t : sTasksList) {
            if (t.packageName.equals(pkg)) {
                if (t.status != STATUS_TO_CANCEL) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is what the system passes when it restarts a START_STICKY service; it is
        // ignored.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.containsKey(KEY_PACKAGE_NAME)) {
                String pkg = bundle.getString(KEY_PACKAGE_NAME);
                String name = bundle.getString(KEY_NAME);
                if (!TextUtils.isEmpty(pkg)) {
                    if (ACTION_START.equals(intent.getAction())) {
                        // A START for a package that is already queued is silently ignored. This
                        // keeps at most one live entry per package.
                        if (taskExists(pkg)) {
                        } else {
                            if (bundle.containsKey(KEY_URL)) {
                                String url = bundle.getString(KEY_URL);
                                // A START without a non-empty URL is dropped. The name may be
                                // null, and it is then shown as "null" in the notification title.
                                if (!TextUtils.isEmpty(url)) {
                                    addTask(pkg, name, url);
                                }
                            }
                        }
                    } else if (ACTION_CANCEL.equals(intent.getAction())) {
                        cancelTask(pkg);
                    }
                }
            }
        }
        // START_STICKY asks the system to restart the service after it is killed; the queue is
        // static and is not restored on restart.
        return START_STICKY;
    }

    /**
     * The runner is created lazily and reused, so cancelOperation reaches the same runner that
     * sent the operation.
     */
    protected OperationRunner getWebOperationScheduler(Context ctx) {
        if (mScheduler == null) {
            mScheduler = new OperationRunner(ctx);
        }
        return mScheduler;
    }
    private OperationRunner mScheduler = null;
}
