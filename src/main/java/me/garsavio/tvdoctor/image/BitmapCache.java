/*
 * In-memory map from local image file paths to weakly held Bitmaps, backed by files in the temp
 * image directory. A lookup returns the live Bitmap while its weak reference still holds one.
 * Otherwise it decodes the file at the requested size and stores the result; a missing file yields
 * null. Constructing an instance also deletes image files older than seven days.
 */
package me.garsavio.tvdoctor.image;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import me.garsavio.fileutil.TempFileManager;
import me.garsavio.model.app.AppConfig;
import me.garsavio.tvdoctor.util.ImageUtils;

public class BitmapCache {

    /**
     * Seven days in milliseconds: 7 * 86,400,000 = 604,800,000. This is computed in int arithmetic
     * and stays below the int limit before widening to long.
     */
    private static final long EXPIRE_DURATION = 7 * (24 * 3600 * 1000);
 
    public static final String IMAGE_FILE_FORMAT = "%X_%d.%s";

    // key = local file path
    private LinkedHashMap<String, WeakReference<Bitmap>> bitmapCache;

    
    public BitmapCache() {
        bitmapCache = new LinkedHashMap<String, WeakReference<Bitmap>>();
        // make sure a transient cache for image.
        clearExpiredFiles();
    }

    /**
     * Creates the temp image directory if needed, then deletes each direct child last modified
     * before now minus EXPIRE_DURATION. listFiles returns null on an I/O error or for a
     * non-directory, and then nothing is deleted.
     */
    private void clearExpiredFiles() {
        File file = TempFileManager.getTempImagePath();
        file.mkdirs();

        long expiredTime = System.currentTimeMillis() - EXPIRE_DURATION;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.lastModified() < expiredTime) {
                    child.delete();
                }
            }
        }
    }

    /**
     * Uses the same AppConfig and TempFileManager naming as ImageLoader, so both map a given URL
     * to the same local file.
     */
    public static File createImageFile(ImageRequest request) {
        return TempFileManager.getImageFile(AppConfig.getLocalMediaFileName(
				request.getImageURL()));
    }

    public void clearBittmapInMemory() {
        bitmapCache.clear();
    }

    public Bitmap getBitmap(String path, int width, int height) {
        return getBitmap(path, width, height, false);
    }

    /**
     * imageURL is used as a local file path: it is both the map key and the file that gets
     * decoded. A cleared weak reference falls through to decoding, so a collected Bitmap is
     * rebuilt from disk.
     */
    public Bitmap getBitmap(String imageURL, int width, int height, boolean fetchBitmap) {
        WeakReference<Bitmap> bitmapRef = bitmapCache.get(imageURL);
        Bitmap bitmap = null;
        File biamapFile = new File(imageURL);

        if (bitmapRef != null && bitmapRef.get() != null) {
            bitmap = bitmapRef.get();
        } else if (!biamapFile.exists()) {
            bitmap = null;
        } else {
            try {
            	bitmap = ImageUtils.decodeFile(imageURL, width, height);
            	// Only successful decodes are stored, so a failed decode is retried on the next
            	// call.
            	if (bitmap != null) {
                    bitmapCache.put(imageURL, new WeakReference<Bitmap>(bitmap));
            	}
			} catch (Throwable e) {
				e.printStackTrace();
			}
        }

        return bitmap;
    }

    public Bitmap getBitmap(ImageRequest request, int width, int height) {
        return getBitmap(request, width, height, false);
    }

    public Bitmap getBitmap(ImageRequest request, int width, int height, boolean fetchBitmap) {
        return getBitmap(createImageFile(request).getAbsolutePath(), width, height, fetchBitmap);
    }

    /**
     * Ignores a null bitmap and a null or empty key; an existing entry under the same key is
     * replaced.
     */
    public void putBitmap(String key, Bitmap bitmap) {
    	if (bitmap != null && !TextUtils.isEmpty(key)) {
    		bitmapCache.put(key, new WeakReference<Bitmap>(bitmap));
    	}
    }
}
