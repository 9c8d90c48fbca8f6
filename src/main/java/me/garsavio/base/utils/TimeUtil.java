package me.garsavio.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Today as yyyyMMdd, e.g. 20150321, so later days compare greater.
     */
    public static int getTodayInt() {
        return Integer.parseInt(getTodayYYYYMMDD());
    }

    public static String getTodayYYYYMMDD() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
