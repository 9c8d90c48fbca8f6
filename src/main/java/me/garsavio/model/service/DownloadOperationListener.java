/*
 * Handles the end of one download request. It broadcasts FINISH or FAIL for the task's package,
 * drops the head of the shared queue and starts the next download. It assumes the finished task is
 * at index 0, because startNewDownload always starts the head.
 */
package me.garsavio.model.service;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import java.io.File;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

class DownloadOperationListener implements ApiCallback {
    final AppDownloadService service;
    final DownloadTask task;
    
    DownloadOperationListener(AppDownloadService service, DownloadTask task) {
        this.service = service;
        this.task = task;
    }
    
    @Override
    public void operationExecutedFailed(ApiRequest operation, Exception err) {
        Intent intent = new Intent(AppDownloadService.ACTION_FAIL);
        intent.putExtra(AppDownloadService.KEY_PACKAGE_NAME, task.packageName);
        LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
        // The task is removed by index rather than by identity, relying on the running task being
        // at the head.
        AppDownloadService.sTasksList.remove(0);
        service.startNewDownload();
    }

    @Override
    public void operationExecutedSuccess(ApiRequest operation, OperationResult rs) {
        // Even a successful request counts only if the file exists at the target path; a missing
        // file is reported as ACTION_FAIL.
        File f = new File(AppDownloadService.getFilePath(task.packageName));
        if (f.exists()) {
            Intent intent = new Intent(AppDownloadService.ACTION_FINISH);
            intent.putExtra(AppDownloadService.KEY_PACKAGE_NAME, task.packageName);
            intent.putExtra(AppDownloadService.KEY_PATH, f.getAbsolutePath());
            LocalBroadcastManager.getInstance(this.service).sendBroadcast(intent);
        } else {
            Intent intent = new Intent(AppDownloadService.ACTION_FAIL);
            intent.putExtra(AppDownloadService.KEY_PACKAGE_NAME, task.packageName);
            LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
        }
        AppDownloadService.sTasksList.remove(0);
        service.startNewDownload();
    }
    
}
