package me.garsavio.model.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import me.garsavio.model.service.AppDownloadService;

/**
 * When a package is installed or replaced, removes the APK AppDownloadService downloaded for it.
 */
public class PackageReceiver extends BroadcastReceiver {
    public PackageReceiver(GarsavioApp app) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            File apk = new File(AppDownloadService.getFilePath(data.getSchemeSpecificPart()));
            if (apk.exists()) {
                apk.delete();
            }
        }
    }
}
