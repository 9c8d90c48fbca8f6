package me.garsavio.model.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.webkit.CookieSyncManager;

import com.crittercism.app.Crittercism;

import java.io.File;
import java.lang.reflect.Method;
import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import me.garsavio.fileutil.TempFileManager;
import me.garsavio.base.utils.AppInstaller;
import me.garsavio.base.device.DeviceInfo;
import me.garsavio.g7anno.annotation.BroadcastAction;
import me.garsavio.g7anno.application.G7Application;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.g7anno.network.http.HttpClient2;
import me.garsavio.g7anno.network.http.a.RequestCacheManager;
import me.garsavio.g7anno.service.ServiceLauncher;
import me.garsavio.model.StringRes;
import me.garsavio.model.broadcast.BootBroadcastReceiver;
import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.model.local.AppRating;
import me.garsavio.model.local.AutoLoginManager;
import me.garsavio.model.local.LaunchRequestManager;
import me.garsavio.model.service.AppDownloadService;
import me.garsavio.model.session.UserSession;
import me.garsavio.model.web.RefreshRegistry;
import me.garsavio.model.web.RefreshTarget;

public abstract class GarsavioApp extends G7Application {
    public static final String ACTION_APP_INIT = "me.garsavio.GarsavioApp.ACTION_APP_INIT";
    public static final String ACTION_FROM_NOTIF = "me.garsavio.GarsavioApp.ACTION_FROM_PULL";
    public static final String ACTION_USER_ALLOW_GPRS = "me.garsavio.GarsavioApp.ACTION_ALLOW_GPRS";
    public static final String APP_DOWNLOAD_URL =
            "http://app-vendor.example/download/app/latest";
    public static final String KEY_IS_PRE_INSTALLED =
            "me.garsavio.GarsavioDoctor.Activities.WelcomeActivity.YUZHUANG";
    public static FragmentActivity topMostActivity = null;
    public static boolean DEBUG = false;

    public static boolean HasCamera = true;
    private static GarsavioApp sApplication = null;

    private BroadcastReceiver mReceiver;

    public static Context getAppContext() {
        return sApplication.getApplicationContext();
    }


    public static GarsavioApp getInstance() {
        return sApplication;
    }

    public static void startDownloadUpdate(Context context) {
        File file = new File(AppDownloadService.getFilePath(context.getPackageName()));
        if (file.exists()) {
            file.delete();
        }
        Intent intent = ServiceLauncher.getIntentFromId(context.getApplicationContext(),
                "download_app", new String[]{"pkg", context.getPackageName(),
                        "url", AppConfig.getInstance(context).onlineHost() + "/download/app/latest/",
                        "name", context.getString(StringRes.app_name)});

        intent.setAction("me.garsavio.Common.Modules.CoinModule.DownloadApps.START");
        context.startService(intent);
    }

    public abstract int appId();

    public String findMyProcessName() {
        int pid = android.os.Process.myPid();

        ActivityManager mActivityManager = (ActivityManager) getSystemService
                (Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {

            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    protected String getRequestCacheDir() {
        return TempFileManager.getTempCachePath().getAbsolutePath();
    }

    protected long getRequestCacheSize() {
        return 10L * 1024L * 1024L;
    }

    protected KeyStore getSSLTrustStore() {
        KeyStore keystore = null;
        try {
            keystore = KeyStore.getInstance(KeyStore.getDefaultType());
            keystore.load(null, null);
        } catch (Exception e) {
            keystore = null;
        }
        return keystore;
    }

    protected HostnameVerifier getSSLVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    protected String getUserAgent() {
        return "SymptomChecker";
    }

    @BroadcastAction(action = "me.garsavio.GarsavioApp.ACTION_APP_INIT")
    protected void initApplication(Context context, Intent intent) {
        Log.e("BROAD", "Receive app init broadcast");
        Crittercism.initialize(getApplicationContext(), getString(StringRes.crittercism_key));
        if (isMainProcess()) {
            initDB();
            UserSession.getUser(this);
            BootBroadcastReceiver.startServices(this);
            RefreshRegistry.setRefresh(RefreshTarget.PATIENT_PROFILE_LIST);
            RefreshRegistry.setRefresh(RefreshTarget.COMMENT_NICKNAME);
            RefreshRegistry.setRefresh(RefreshTarget.USER_CENTER);
            AutoLoginManager.getInstance(this).startLogin(false);
        }
    }

    protected void initDB() {
    }

    protected void initRequestCache() {
        if (Build.VERSION.SDK_INT >= 14) {
            try {
                File cacheDir = new File(getRequestCacheDir());
                if (!cacheDir.exists()) {
                    cacheDir.mkdir();
                }
                // HttpResponseCache is looked up by reflection
                Class<?> HttpResponseCache = Class.forName("android.net.http.HttpResponseCache");
                Method install = HttpResponseCache.getMethod("install", File.class, long.class);
                install.invoke(null, cacheDir, getRequestCacheSize());

            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    public abstract boolean isMainActivity(Activity activity);

    protected boolean isMainProcess() {
        String processName = findMyProcessName();
        Log.e("PID", processName);
        return !processName.contains(":");
    }

    public abstract boolean isTelecomVip();

    public boolean isVipEnabled() {
        return true;
    }

    public abstract boolean showUnicomVip();

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        CookieSyncManager.createInstance(this);
        AppConfig.getInstance(this);
        registerURLs(this);

        String appID = getPackageName();
        int dotPos = appID.lastIndexOf('.');
        if (dotPos >= 0) {
            appID = appID.substring(dotPos + 1);
        }
        TempFileManager.setAppStorageDir(appID);

        HttpClient2 httpClient = HttpClient2.getInstance(this);
        httpClient.setUserAgent(getUserAgent());
        KeyStore trustStore = getSSLTrustStore();
        if (trustStore != null) {
            httpClient.setSSLKeyStore(trustStore);
        }

        HostnameVerifier verifier = getSSLVerifier();
        if (verifier != null) {
            httpClient.setSSLVerifier(verifier);
        }

        registerBroadcast();
    }

    @BroadcastAction(action = "me.garsavio.Common.Modules.CoinModule.DownloadApps.FINISH")
    protected void onDownloadUpdateFinish(Context context, Intent intent) {
        String pkg = intent.getStringExtra("pkg");
        if (pkg.equals(getPackageName())) {
            AppInstaller.installApp(this, intent.getStringExtra("path"));
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterBroadcast();
    }

    @BroadcastAction(action = "me.garsavio.GarsavioApp.ACTION_ALLOW_GPRS")
    protected void onUserAllowGPRS(Context context, Intent intent) {
        LaunchRequestManager.getInstance(this).getRemoteData(this, null);
        DailyRequestManager.getInstance().getRemoteData(this, null);
        DeviceInfo.getInstance(this).getConnectionType();
        AppRating.appLaunched(this);
        BootBroadcastReceiver.startServices(this);
        RefreshRegistry.setRefresh(RefreshTarget.PATIENT_PROFILE_LIST);
        RefreshRegistry.setRefresh(RefreshTarget.COMMENT_NICKNAME);
        RefreshRegistry.setRefresh(RefreshTarget.USER_CENTER);
        AutoLoginManager.getInstance(this).startLogin(false);
    }

    @Override
    protected void onUserLaunchApp(Context context, Intent intent) {
        super.onUserLaunchApp(context, intent);
        if (isMainProcess()) {
            RequestCacheManager.setCachePath(TempFileManager.getTempCachePath().getAbsolutePath());
            initRequestCache();
        }
    }

    protected void registerBroadcast() {
        if (mReceiver == null) {
            mReceiver = new PackageReceiver(this);
        } else {
            unregisterBroadcast();
            mReceiver = new PackageReceiver(this);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");

        registerReceiver(mReceiver, intentFilter);
    }

    protected void registerURLs(Context context) {
        ActivityRouter.explorePackage(context);
        ServiceLauncher.explorePackage(context);
    }

    protected void unregisterBroadcast() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

}
