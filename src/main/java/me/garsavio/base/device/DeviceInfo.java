package me.garsavio.base.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Identifies this device for the server's statistics. No getter returns null.
 */
public class DeviceInfo {
    private static DeviceInfo sInstance;
    private final Context mContext;
    private final String mDeviceId;
    private final String mInstallTime;

    private DeviceInfo(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = mContext.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String id = getSecureId();
        if (TextUtils.isEmpty(id)) {
            // No Android id: a random id made once and kept.
            id = prefs.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("device_id", id).commit();
            }
        }
        mDeviceId = id;
        long installed;
        try {
            installed = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            installed = 0;
        }
        mInstallTime = String.valueOf(installed);
    }

    public static synchronized DeviceInfo getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DeviceInfo(context);
        }
        return sInstance;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getSecureId() {
        String id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getInstallTime() {
        return mInstallTime;
    }

    /**
     * The hardware address of the first network interface that has one, as "aa:bb:..", or "".
     */
    public String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (mac != null && mac.length > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                    }
                    return sb.toString();
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * The active network's type name ("WIFI", "MOBILE", "ETHERNET"), or "" with none.
     */
    public String getConnectionType() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }
}
