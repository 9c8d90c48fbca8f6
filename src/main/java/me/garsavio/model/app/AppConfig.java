/*
 * Builds one shared configuration from a Context: server host names, a statistics query string,
 * and static helpers that turn media names into URLs or local file names. The constructor reads
 * the on_test boolean resource and uses it to choose the online or test host set through
 * switchHost. It then builds the statistics string from device and version data. The hostId
 * counter is separate static state, changed only by chooseNextHost.
 */
package me.garsavio.model.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.net.URLEncoder;

import me.garsavio.base.device.DeviceInfo;
import me.garsavio.model.BoolRes;
import me.garsavio.model.StringRes;

public class AppConfig {
    private String mHost = null;
    private String mImageHost = null;
    private String mMainHost = null;
    private String mMapHost = null;
    private boolean mOnTest = false;
    private String mShareHost = null;
    private String mSslHost = null;
    private String mStatInfo = null;
    private static AppConfig mInstance = null;


    public final static int DownloadTimeOut = 9000;

    private final static String MediaPath = "/media/";

    private final static String STAT_INFO_STR =
            "app=%s&platform=android&systemVer=%s&version=%s&app_ver=%s&imei=%s&device_id=%s&mac=%s&"
                    + "secureId=%s&installId=%s&phoneType=%s_by_%s&vendor=";


    /**
     * Always in 0..19, because only chooseNextHost changes it.
     */
    private static int hostId = 0;


    public static void chooseNextHost() {
        ++hostId;
        // Wraps after 20 values: from 19 the increment gives 20, which resets to 0.
        if (hostId >= 20) {
            hostId = 0;
        }
    }

    /**
     * The instance is created on the first call, and the first caller's Context sets the hosts and
     * statistics string. Contexts passed in later calls are ignored.
     */
    public static AppConfig getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AppConfig(context);
        }
        return mInstance;
    }

    public static String getLocalMediaFileName(String url) {
        return "." + URLEncoder.encode(url);
    }

    public static String getMediaImageThumbUrl(String image) {
        // index is -1 when the name has no slash, so the directory part is empty and the whole
        // name is treated as the file part.
        int index = image.lastIndexOf("/");
        if (image.startsWith("http://") || image.startsWith("https://")) {
            return String.format("%ss_%s", image.substring(0, index + 1),
                    image.substring(index + 1));
        }

        // Relative names are put under /media/ in the same way: "p/a.jpg" becomes
        // "/media/p/s_a.jpg", and "a.jpg" becomes "/media/s_a.jpg".
        return String.format("%s%ss_%s", MediaPath, image.substring(0, index + 1),
                image.substring(index + 1));
    }

    public static String getMediaImageUrl(String image) {
        if (image.startsWith("http://") || image.startsWith("https://")) {
            return image;
        }
        // Relative names only get the prefix, with no host, so "p/a.jpg" yields "/media/p/a.jpg".
        return MediaPath + image;
    }

    public String getPayUrl(Context context) {
        return context.getString(StringRes.weixin_pay);
    }

    public String getStatInfo() {
        return mStatInfo;
    }

    private AppConfig(Context context) {
        // Read before switchHost because the host set is chosen from the opposite of this flag:
        // on_test false selects the online hosts.
        mOnTest = context.getResources().getBoolean(BoolRes.on_test);
        switchHost(context, !mOnTest);
        // Runs last and takes the app id from GarsavioApp's instance.
        initStatInfo(context);
    }

    /**
     * Overwritten by initStatInfo with the manifest VENDOR meta-data; because it is static, every
     * caller sees the value written last.
     */
    public static String Vendor = "ziyou";
    public static final String DEFAULT_VENDOR = "ziyou";

    public void initStatInfo(Context context) {
        try {
            Vendor = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("VENDOR");
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the error is only printed and Vendor keeps its earlier
            // value.
            e.printStackTrace();
        }

        DeviceInfo deviceInfo = DeviceInfo.getInstance(context);
        // Fills the eleven placeholders in order. The device id goes into both imei and device_id,
        // and model and manufacturer form phoneType as "<model>_by_<manufacturer>". Every value
        // except the app id and the system release is URL-encoded.
        mStatInfo = String.format(STAT_INFO_STR,
                GarsavioApp.getInstance().appId(),
                android.os.Build.VERSION.RELEASE,
                URLEncoder.encode(AppVersions.getShortApiVersion()),
                URLEncoder.encode(AppVersions.getShortAppVersion()),
                URLEncoder.encode(deviceInfo.getDeviceId()),
                URLEncoder.encode(deviceInfo.getDeviceId()),
                URLEncoder.encode(deviceInfo.getMacAddress()),
                URLEncoder.encode(deviceInfo.getSecureId()),
                URLEncoder.encode(deviceInfo.getInstallTime()),
                URLEncoder.encode(Build.MODEL),
                URLEncoder.encode(Build.MANUFACTURER)
        );

        // The template ends with "vendor=", so the vendor is added after formatting, without URL
        // encoding.
        mStatInfo = mStatInfo + Vendor;

    }
    public final String mainHost() {
        return mMainHost;
    }

    public final String onlineHost() {
        return mHost;
    }

    public final String onlineImageHost() {
        return mImageHost;
    }

    public final String onlineShareHost() {
        return mShareHost;
    }

    public final String onlineWebHost() {
        // Follows mOnTest, not the last switchHost call: test builds reuse mHost, and all others
        // get the fixed web host.
        return mOnTest ? mHost : "http://www.webhost.example";
    }

    public final String sslHost() {
        return mSslHost;
    }

    public final String mapHost() {
        return mMapHost;
    }

    /**
     * All six hosts switch together, so callers never see a mix of online and test hosts.
     */
    public void switchHost(Context context, boolean online) {
        // Changes only the six host fields; mOnTest and mStatInfo stay as they are.
        if (online) {
            mHost = context.getString(StringRes.online_host);
            mImageHost = context.getString(StringRes.online_img_host);
            mShareHost = context.getString(StringRes.online_share_host);
            mSslHost = context.getString(StringRes.online_ssl_host);
            mMainHost = context.getString(StringRes.online_main_host);
            mMapHost = context.getString(me.garsavio.tvdoctor.R.string.online_map_host);
        } else {
            mHost = context.getString(StringRes.test_host);
            mImageHost = context.getString(StringRes.test_img_host);
            mShareHost = context.getString(StringRes.test_share_host);
            mSslHost = context.getString(StringRes.test_ssl_host);
            mMainHost = context.getString(StringRes.test_main_host);
            mMapHost = context.getString(me.garsavio.tvdoctor.R.string.test_map_host);
        }
    }
}
