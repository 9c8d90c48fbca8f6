package me.garsavio.base.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends timestamped lines to file_log.txt in the app's files directory.
 */
public class FileLogUtil {
    public static synchronized void fileLog(Context context, String msg) {
        if (context == null) {
            return;
        }
        try {
            FileWriter writer = new FileWriter(new File(context.getFilesDir(), "file_log.txt"), true);
            writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " " + msg + "\n");
            writer.close();
        } catch (Exception e) {
        }
    }
}
