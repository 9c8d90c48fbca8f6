package me.garsavio.tvdoctor.util;

import android.content.Context;
import android.hardware.Camera;

import me.garsavio.tvdoctor.request.LoginRequest;

public class CameraUtils {
    /**
     * Whether the device has a camera, which video consulting needs.
     */
    public static boolean checkCameraFacing() {
        return Camera.getNumberOfCameras() > 0;
    }

    /**
     * Screen density factor (1 at 160 dpi) that pixel sizes are scaled by.
     */
    public static float getDPI(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static String md5(String text) {
        return LoginRequest.stringToMD5(text);
    }
}
