/*
 * Caches response strings in files keyed by a hash of the request URL, inside a ".requests/"
 * folder under the temp data path. updateRequestCache serializes a CacheItem holding the response
 * and its lifetime; getRequestCache returns the response only while the file's age in seconds is
 * below that lifetime. clearExpiredCacheFiles deletes any file older than seven days, whatever
 * lifetime it stores.
 */
package me.garsavio.model.consult;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import me.garsavio.fileutil.TempFileManager;
import me.garsavio.g7anno.utils.HashUtils;

public class RequestCache {

    /**
     * Seconds: 3600 × 24 × 7 = 604,800.
     */
    public static final int VALUE_MAX_CACHE_DURATION = 3600 * 24 * 7;  // 7 Days

    public synchronized static void clearExpiredCacheFiles() {
        File cacheDir = new File(getCachePath());
        // Creates the folder so listFiles has a directory to read; updateRequestCache does not
        // create it, and its write throws and returns false if the folder is absent.
        cacheDir.mkdirs();

        // Computed in long milliseconds: 604,800 × 1000 = 604,800,000 subtracted from the current
        // time.
        long tooOld = System.currentTimeMillis() - ((long) VALUE_MAX_CACHE_DURATION * 1000);
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for(File f: files) {
                if (f.lastModified() < tooOld) {
                    f.delete();
                }
            }
        }
    }

    private static String getCachePath() {
        return TempFileManager.getTempDataPath() + ".requests/";
    }

    public static String getRequestCache(String url) {
        // The file name is the hex MD5 digest of the url.
        String fileName = getCachePath() + HashUtils.md5(url);

        File cacheFile = new File(fileName);
        if (!cacheFile.exists())
            return null;

        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            fis = new FileInputStream(cacheFile);
            ois = new ObjectInputStream(fis);

            CacheItem item = (CacheItem)ois.readObject();
            // Age in whole seconds, truncated. Example: lifetime 60, file written 59.9 s ago gives
            // 59 and a hit; 60.2 s gives 60 and null. Expired files stay on disk until
            // clearExpiredCacheFiles removes them.
            long fileAge = (System.currentTimeMillis() - cacheFile.lastModified()) / 1000;
            if (fileAge < item.mCacheDuration) {
                return item.mResponse;
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (ois != null)
                    ois.close();
                if (fis != null)
                    fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static boolean updateRequestCache(String url, String response, int cacheDuration) {

        String fileName = getCachePath() + HashUtils.md5(url);
        // Empty or null responses are never cached. Writing replaces any earlier file for the same
        // URL and resets its modification time, so the lifetime restarts.
        if (TextUtils.isEmpty(response))
            return false;

        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            fos = new FileOutputStream(fileName);
            oos = new ObjectOutputStream(fos);

            CacheItem item = CacheItem.cacheItem(cacheDuration, response);
            oos.writeObject(item);

            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (oos != null)
                    oos.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

}
