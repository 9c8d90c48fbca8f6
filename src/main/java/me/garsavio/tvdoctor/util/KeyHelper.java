package me.garsavio.tvdoctor.util;

import android.content.Context;
import android.view.KeyEvent;

import me.garsavio.tvdoctor.core.UrlStatInfo;

/**
 * Key code helpers for remote controls.
 */
public class KeyHelper {
    /**
     * DPAD_CENTER and ENTER select; the "damai" vendor's remote also selects with key code 206.
     */
    public static boolean isSelectKey(Context context, int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
                || ("damai".equals(UrlStatInfo.getInstance(context).Vendor) && keyCode == 206);
    }
}
