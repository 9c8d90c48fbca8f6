package me.garsavio.tvdoctor.util;

import java.util.Locale;

public class TimeUtils {
    /**
     * Seconds as mm:ss; minutes keep counting past 59.
     */
    public static String formatTimeStr(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
