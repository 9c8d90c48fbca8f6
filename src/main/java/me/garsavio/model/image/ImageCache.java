/*
 * Caches decoded bitmaps in memory by file path through weak references. getBitmap returns a
 * still-live cached bitmap; otherwise it decodes the file at the requested size and caches that.
 * The ImageItem overloads resolve the item's URL to a local file through createImageFile. Each
 * construction first deletes files in the temp image directory that were last modified more than
 * seven days ago.
 */
package me.garsavio.model.image;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import me.garsavio.fileutil.TempFileManager;
import me.garsavio.base.image.BitmapDecoder;
import me.garsavio.base.image.ImageItem;
import me.garsavio.model.app.AppConfig;

public class ImageCache {
    public static final String IMAGE_FILE_FORMAT = "%X_%d.%s";
    /**
     * 1000*3600*24*7 = 604800000 ms, seven days.
     */
    private static final long EXPIRE_DURATION = 1000L * 3600 * 24 * 7;

    private LinkedHashMap<String, WeakReference<Bitmap>> bitmapCache = new LinkedHashMap<String, WeakReference<Bitmap>>();

    public ImageCache() {
        clearExpiredFiles();
    }

    private void clearExpiredFiles() {
        File dir = TempFileManager.getTempImagePath();
        dir.mkdirs();

        long expire = System.currentTimeMillis() - EXPIRE_DURATION;
        File[] files = dir.listFiles();

        if (files != null) {
            for (File file : files) {
                // Age goes by lastModified: a file last changed 8 days ago is deleted, while one
                // from 6 days ago is kept.
                if (file.lastModified() < expire) {
                    file.delete();
                }
            }
        }
    }


    public static File createImageFile(ImageItem request) {
        return TempFileManager.getImageFile(AppConfig.getLocalMediaFileName(request.getImageURL()));
    }

    public Bitmap getBitmap(String filePath, int requiredWidth, int requiredHeight) {
        return getBitmap(filePath, requiredWidth, requiredHeight, false);
    }

    public Bitmap getBitmap(String filePath, int requiredWidth, int requiredHeight, boolean notInPool) {

        WeakReference<Bitmap> ref = this.bitmapCache.get(filePath);
        File photoFile = new File(filePath);
        Bitmap bitmap = null;

        // The key is the path alone, so a bitmap decoded for one size is returned for any later
        // size request.
        if (ref != null && ref.get() != null) {
            bitmap = ref.get();
        } else if (photoFile.exists()) {
            // Any Throwable, OutOfMemoryError included, is only logged, and the method returns
            // null.
            try {
                bitmap = BitmapDecoder.decodeFile(filePath, requiredWidth, requiredHeight);
                if (bitmap != null) {
                    this.bitmapCache.put(filePath, new WeakReference<Bitmap>(bitmap));
                }

            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        return bitmap;
    }

    public Bitmap getBitmap(ImageItem request, int requiredWidth, int requiredHeight) {
        return getBitmap(request, requiredWidth, requiredHeight, false);
    }

    public Bitmap getBitmap(ImageItem request, int requiredWidth, int requiredHeight, boolean notInPool) {
        return getBitmap(
            createImageFile(request).getAbsolutePath(),
            requiredWidth, requiredHeight, notInPool);
    }

    public void putBitmap(String filePath, Bitmap bitmap) {
        // Null bitmaps and empty paths are ignored; a new bitmap replaces any earlier entry for
        // the path.
        if (bitmap != null && !TextUtils.isEmpty(filePath)) {
            this.bitmapCache.put(filePath, new WeakReference<Bitmap>(bitmap));
        }
    }
}
