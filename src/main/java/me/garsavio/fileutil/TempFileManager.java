/*
 * Builds app-specific storage folders and offers file helpers around them. Each path method puts a
 * folder named by APP_TEMP_DIR under either the context's files directory or the external storage
 * root, chosen by ifUseInternalStorage. It then appends a fixed subfolder or a caller tag.
 * initContext must run before any path method takes the internal branch, because that branch
 * dereferences sContext. setAppStorageDir must run before paths are built for its name to apply.
 * The getters create the folder before returning a File, and the bitmap helpers save into the
 * image folder.
 */
package me.garsavio.fileutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 文件存取工具类，默认使用内部存储区
 * 路径由 {@link #setAppStorageDir} 设置
 */
public class TempFileManager {
    private final static String AudioPostfix = ".3gp";
    private final static String AudioPrefix = "audio_";
    private final static String DataPostfix = ".dat";
    private final static String DataPrefix = "data";
    private final static String ImagePostfix = ".jpg";
    private final static String ImagePrefix = "image_";

    /**
     * The leading slash does no harm here, because the File(parent, child) constructor turns an
     * absolute child into a relative one under the parent. setAppStorageDir replaces this default
     * name.
     */
    private static String APP_TEMP_DIR = "/.tvdoctor/";
    //使用内部存储(filesDir)还是外部存储进行存储
    private static boolean ifUseInternalStorage = true;

    /**
     * 应用上下文
     */
    private static Context sContext;

    /**
     * Copy a directory(This operation will overwrite the existing file)
     */
    public static boolean copyDirectory(File src, File dest) {
        return copyDirectory(src, dest, false);
    }

    /**
     * Copy directory
     */
    public static boolean copyDirectory(File src, File dest, boolean recursive) {
        // Returns false when src is missing or not a directory, when it lists no entries, or when
        // any copy throws. It returns true only after the loop finishes every entry.
        boolean result = false;
        if (!src.exists() || !src.isDirectory()) {
            return result;
        }
        // A plain file at dest is deleted so that a directory can be created in its place.
        if (!dest.exists()) {
            dest.mkdirs();
        } else if (!dest.isDirectory()) {
            dest.delete();
            dest.mkdirs();
        }

        String[] files = src.list();
        // list() returns null on an I/O error. An empty source still leaves dest created but
        // reports false.
        if (files == null || files.length == 0) {
            return false;
        }
        try {
            for (String sourceName : files) {
                File f_src = new File(src, sourceName);
                File f_dest = new File(dest, sourceName);

                if (f_src.isDirectory()) {
                    // Without recursive, subdirectories are skipped entirely. With it, the nested
                    // call's result is not checked, so this call can still return true.
                    if (!recursive) {
                        continue;
                    }
                    copyDirectory(f_src, f_dest, recursive);
                } else {
                    // Existing destination files are truncated and overwritten.
                    copyfile(f_src, f_dest);
                }
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Copies in 4 KB chunks. The nested finally blocks close the output first and then the input,
     * even when opening the output, writing or closing fails.
     */
    public static void copyfile(File fromFile, File toFile) throws IOException {
        InputStream fosfrom = new FileInputStream(fromFile);
        try {
            OutputStream fosto = new FileOutputStream(toFile);
            try {
                byte bt[] = new byte[4096];
                int c;
                while ((c = fosfrom.read(bt)) > 0) {
                    fosto.write(bt, 0, c);
                }
            } finally {
                fosto.close();
            }
        } finally {
            fosfrom.close();
        }
    }

    /**
     * 取得一个音频文件
     */
    public static File getAudioFile(String name) {
        File audioDir = getTempAudioPath();
        // Only the folder is created; the returned File itself is not created on disk.
        audioDir.mkdirs();
        return new File(audioDir, name);
    }

    /**
     * 取得一个数据文件
     */
    public static File getDataFile(String name) {
        File dataDir = getTempDataPath();
        dataDir.mkdirs();
        return new File(dataDir, name);
    }

    /**
     * 取得一个图片文件
     */
    public static File getImageFile(String name) {
        File imageDir = getTempImagePath();
        imageDir.mkdirs();
        return new File(imageDir, name);
    }

    /**
     * 从文件中取得字符串(如果文件不存在则返回空字符串)
     *
     * @param file 要读取的文件
     * @return 文件里的文字
     */
    public static String getStringFromFile(File file) {
        String result = "";
        if (null == file || !file.exists()) {
            return result;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // Sizes the buffer from available() and fills it with a single read. The bytes are
            // decoded with the platform default charset. Any IOException is swallowed, leaving the
            // empty result.
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            result = new String(buffer);
        } catch (IOException e) {
        } finally {
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    /**
     * 取得一个临时的音频文件
     */
    public static File getTempAudioFile() throws IOException {
        File audioDir = getTempAudioPath();
        audioDir.mkdirs();
        // createTempFile creates an empty file named from the prefix, a generated part and the
        // suffix, so repeated calls get distinct files.
        return File.createTempFile(AudioPrefix, AudioPostfix, audioDir);
    }

    /**
     * 音频缓存路径
     */
    public static File getTempAudioPath() {
        return ifUseInternalStorage ?
                new File(new File(sContext.getFilesDir(), APP_TEMP_DIR), ".audio/")
                : new File(new File(Environment.getExternalStorageDirectory().getAbsolutePath(), APP_TEMP_DIR), ".audio/");
    }

    /**
     * 取得请求缓存目录
     */
    public static File getTempCachePath() {
        return ifUseInternalStorage ?
                new File(new File(sContext.getFilesDir(), APP_TEMP_DIR), ".requests/")
                : new File(new File(Environment.getExternalStorageDirectory().getAbsolutePath(), APP_TEMP_DIR), ".requests/");
    }

    /**
     * 取得一个临时的数据文件
     */
    public static File getTempDataFile() throws IOException {
        File dataDir = getTempDataPath();
        dataDir.mkdirs();
        return File.createTempFile(DataPrefix, DataPostfix, dataDir);
    }

    /**
     * 取得数据缓存目录
     */
    public static File getTempDataPath() {
        return ifUseInternalStorage ?
                new File(new File(sContext.getFilesDir(), APP_TEMP_DIR), ".data")
                : new File(new File(Environment.getExternalStorageDirectory(), APP_TEMP_DIR), ".data");
    }

    /**
     * 取得缓存目录
     */
    public static File getTempDataPath(String tag) {
        // tag is a relative folder name under the app folder. For example, tag "x" gives
        // filesDir/.tvdoctor/x on the internal branch with the default name.
        return ifUseInternalStorage ?
                new File(new File(sContext.getFilesDir(), APP_TEMP_DIR), tag)
                : new File(new File(Environment.getExternalStorageDirectory(), APP_TEMP_DIR), tag);
    }

    /**
     * 取得下载目录
     */
    public static File getTempDownloadPath() {
        return ifUseInternalStorage ?
                new File(new File(sContext.getFilesDir(), APP_TEMP_DIR), ".download/")
                : new File(new File(Environment.getExternalStorageDirectory().getAbsolutePath(), APP_TEMP_DIR), ".download/");
    }

    /**
     * 取得一个临时的图片文件
     */
    public static File getTempImageFile() throws IOException {
        File imageDir = getTempImagePath();
        imageDir.mkdirs();
        return File.createTempFile(ImagePrefix, ImagePostfix, imageDir);
    }

    /**
     * 取得图片缓存目录
     */
    public static File getTempImagePath() {
        return ifUseInternalStorage ?
                new File(new File(sContext.getFilesDir(), APP_TEMP_DIR), ".image/")
                : new File(new File(Environment.getExternalStorageDirectory().getAbsolutePath(), APP_TEMP_DIR), ".image/");
    }

    /**
     * 取得Log目录
     */
    public static File getTempLogPath() {
        return ifUseInternalStorage ?
                new File(new File(sContext.getFilesDir(), APP_TEMP_DIR), ".log")
                : new File(new File(Environment.getExternalStorageDirectory(), APP_TEMP_DIR), ".log");
    }

    /**
     * 初始化context
     */
    public static void initContext(Context context) {
        sContext = context;
    }

    /**
     * 保存图片
     */
    public static String savePic(Bitmap bitmap) {
        String fileName = null;
        File imageFile = null;
        try {
            // The temp image file is created on disk before encoding. The result is null if
            // creating it fails or if the two-argument savePic cannot write.
            imageFile = TempFileManager.getTempImageFile();
            fileName = savePic(bitmap, imageFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileName;
    }

    public static String savePic(Bitmap b, File imageFile) {
        String fileName = null;
        if (b != null) {
            FileOutputStream fout;
            try {
                fout = new FileOutputStream(imageFile);
                if (fout != null) {
                    // Encodes as PNG. The absolute path is set only after compress, flush and
                    // close all complete, so a null bitmap or a caught exception yields null.
                    b.compress(Bitmap.CompressFormat.PNG, 90, fout);
                    fout.flush();
                    fout.close();
                    fileName = imageFile.getAbsolutePath();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return fileName;
    }


    public static String savePic(Bitmap b, String filePath) {
        // filePath is used as a file name inside the image folder, which getImageFile creates
        // first.
        return savePic(b, getImageFile(filePath));
    }

    /**
     * 将字符串保存到文件里(如果文件不存在则创建新文件，内容为空则删除文件)
     */
    public static void saveStringToFile(File file, String content) {
        if (null == file) {
            return;
        }
        // TextUtils.isEmpty treats null and "" alike, so either one deletes an existing file
        // instead of writing an empty one.
        if (TextUtils.isEmpty(content)) {
            if (file.exists()) {
                file.delete();
            }
            return;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Overwrites the file with the content's bytes in the platform default charset. An
            // IOException is logged at verbose level and not rethrown.
            fos.write(content.getBytes());
        } catch (IOException e) {
            Log.v("CY_FILE", "saveStringToFile", e);
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }


    public static void setAppStorageDir(String applicationName) {
        // Example: "demo" gives "/.demo/", so the image folder becomes filesDir/.demo/.image on
        // the internal branch. File objects built earlier keep the old name.
        APP_TEMP_DIR = String.format(Locale.getDefault(), "/.%s/", applicationName);
    }
}
