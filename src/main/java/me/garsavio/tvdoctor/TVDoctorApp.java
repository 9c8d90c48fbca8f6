package me.garsavio.tvdoctor;

import android.app.Activity;
import android.content.pm.PackageManager;

import me.garsavio.fileutil.TempFileManager;
import me.garsavio.tvdoctor.activity.CallActivity;
import me.garsavio.tvdoctor.activity.OTTMain2Activity;

/**
 * The application: takes the vendor from the manifest meta-data VENDOR and fills the symptom
 * database on app init.
 */
public class TVDoctorApp extends BaseTvApp {
    public static boolean ifJFLogin;
    public Activity activity;

    @Override
    public void onCreate() {
        TempFileManager.initContext(this);
        try {
            vendor = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("VENDOR");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        super.onCreate();
        CallActivity.init(this);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void initDB() {
        new Thread(new DatabaseInitTask(this)).start();
    }

    @Override
    public int appId() {
        return Integer.parseInt(getString(R.string.app_id));
    }

    @Override
    public boolean isMainActivity(Activity activity) {
        return activity instanceof OTTMain2Activity;
    }

    @Override
    public boolean isTelecomVip() {
        return false;
    }

    @Override
    public boolean showUnicomVip() {
        return false;
    }
}
