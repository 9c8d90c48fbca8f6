/*
 * Builds the query string of app, system, version, device and vendor details that UrlUtils appends
 * to API URLs. getInstance fills it from the given Context on first use, and the static
 * getUrlStatInfo returns it. Before any getInstance call, that getter yields null. The string
 * lives in a static field and is rebuilt only while it is empty.
 */
package me.garsavio.tvdoctor.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.net.URLEncoder;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.TVDoctorApp;

@SuppressLint("DefaultLocale")
public class UrlStatInfo {
    private static final String DEFAULT_VENDOR = "ziyou";
    /**
     * initStatInfo fills the eight %s slots in order. The vendor has no slot because it is
     * appended raw after formatting.
     */
    private static final String STAT_INFO_STR = "app=%s&platform=android&systemVer=%s&version=%s&app_ver=%s&device_id=%s&mac=%s&phoneType=%s_by_%s&vendor=";
    public static String Vendor;
    private static UrlStatInfo sUrlStatInfo = null;
    private static String sStatInfoStr = null;

    /**
     * Creates the singleton lazily and runs initStatInfo on every call. After the first call this
     * is cheap, because the empty check then skips the rebuild.
     */
    public static UrlStatInfo getInstance(Context context) {
    	if (sUrlStatInfo == null) {
    		sUrlStatInfo = new UrlStatInfo();
    	}
    	initStatInfo(context);
        return sUrlStatInfo;
    }
    
    public static String getUrlStatInfo() {
        return sStatInfoStr;
    }

    private static void initStatInfo(Context context) {
        if (TextUtils.isEmpty(sStatInfoStr)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            String mac = wifiInfo.getMacAddress();
            // URLEncoder.encode throws on null, so a missing MAC is replaced by an empty string
            // before encoding.
            if (TextUtils.isEmpty(mac)) {
                mac = "";
            }

            // If the package lookup throws, the version stays empty and the string is still built.
            String versionName = "";
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 
                		PackageManager.GET_CONFIGURATIONS).versionName;
            } catch (NameNotFoundException e) {
                e.printStackTrace();
            }
            Vendor = TVDoctorApp.vendor;
            sStatInfoStr = String.format(
            		STAT_INFO_STR, 
            		context.getString(R.string.app_id), 
            		Build.VERSION.RELEASE, 
                    URLEncoder.encode(context.getString(R.string.api_version)), 
                    URLEncoder.encode(versionName), 
                    URLEncoder.encode(mac), 
                    URLEncoder.encode(mac), 
                    URLEncoder.encode(Build.MODEL), 
                    URLEncoder.encode(Build.MANUFACTURER));
            // The vendor is appended without URL encoding. It is read from TVDoctorApp.vendor only
            // when the string is built, so later changes to that field do not reach the cached
            // string.
            sStatInfoStr += Vendor;
        }
    }
}
