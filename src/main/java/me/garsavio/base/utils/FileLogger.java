package me.garsavio.base.utils;

import android.content.Context;

public class FileLogger {
    public static void fileLog(Context context, String msg) {
        FileLogUtil.fileLog(context, msg);
    }
}
