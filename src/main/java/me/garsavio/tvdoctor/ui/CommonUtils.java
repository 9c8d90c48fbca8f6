package me.garsavio.tvdoctor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import me.garsavio.tvdoctor.util.CameraUtils;

/**
 * Checks the ButterKnife screens share: camera, phone number and code formats, md5, and a
 * screen-sized background bitmap.
 */
public class CommonUtils {

    public static boolean checkCameraFacing(Context context) {
        return CameraUtils.checkCameraFacing();
    }

    public static String md5(String text) {
        return CameraUtils.md5(text);
    }

    /**
     * An 11-digit mainland mobile number, e.g. 13800138000.
     */
    public static boolean isMobileNO(String number) {
        return number != null && number.matches("1[3-9]\\d{9}");
    }

    /**
     * A verification code of 4 to 6 digits.
     */
    public static boolean isValidateNoSuccess(String code) {
        return code != null && code.matches("\\d{4,6}");
    }

    /**
     * Decodes the drawable at no more than the screen's size and scales it to fill the screen.
     */
    public static Bitmap zoomImage(int resId, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= metrics.widthPixels
                && options.outHeight / (options.inSampleSize * 2) >= metrics.heightPixels) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
        if (bitmap == null) {
            return Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        }
        return Bitmap.createScaledBitmap(bitmap, metrics.widthPixels, metrics.heightPixels, true);
    }
}
