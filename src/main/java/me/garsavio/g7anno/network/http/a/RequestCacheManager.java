package me.garsavio.g7anno.network.http.a;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import me.garsavio.g7anno.utils.HashUtils;

/**
 * Help manage the cache of requests.
 *
 */
public abstract class RequestCacheManager {
    /**
     * In seconds: 60 * 60 * 24 * 7 = 604800, one week.
     */
    public static final int VALUE_MAX_CACHE_DURATION = 60 * 60 * 24 * 7;

    protected static String sCachePath = "";

    /**
     * Fetch the cache of the specific request.
     *
     * @param requestHash The hash of the request
     * @return cache Cache result of the specific request. If there is no cache or the cache is out-of-date then return null.
     * @throws me.garsavio.g7anno.network.http.a.CachePathNotSetException When the cache path is not set before requesting.
     */
    public static String getRequestCache(String requestHash) throws CachePathNotSetException {
        if (TextUtils.isEmpty(sCachePath)) {
            throw throwCachePathNotSetException();
        }
        // The path is prepended with no separator, so it should end with one for cache files to
        // land inside the directory.
        String cacheFileName = sCachePath + HashUtils.md5(requestHash);

        File cacheFile = new File(cacheFileName);
        if (cacheFile.exists()) {
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            try {
                fis = new FileInputStream(cacheFile);
                ois = new ObjectInputStream(fis);

                CacheItem cache = (CacheItem) ois.readObject();

                // is out of date?
                if ((System.currentTimeMillis() - cacheFile.lastModified()) / 1000 >= cache.mCacheDuration) {
                    return null;
                }

                return cache.mResponse;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The object stream wraps the file stream, so it is closed first.
                try {
                    if (ois != null) {
                        ois.close();
                    }
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

        return null;
    }

    public static void setCachePath(String path) {
        sCachePath = path;
        File cacheDir = new File(path);
        if (!cacheDir.exists()) {
            // Directory creation failure is not reported; later reads and writes then fail and are
            // handled as misses.
            cacheDir.mkdirs();
        }

        // Remove the one week out-of-date files
        long outOfDateTime = System.currentTimeMillis() - 1000L * VALUE_MAX_CACHE_DURATION;
        File[] cacheFiles = cacheDir.listFiles();
        // listFiles returns null when the path is not a readable directory, so the purge is
        // skipped.
        if (cacheFiles != null) {
            for (File cacheFile : cacheFiles) {
                if (cacheFile.lastModified() < outOfDateTime) {
                    cacheFile.delete();
                }
            }
        }
    }

    protected static CachePathNotSetException throwCachePathNotSetException() {
        return new CachePathNotSetException();
    }

    /**
     * Update the cache for the specific request.
     *
     * @param requestHash The hash of the request
     * @param response The cache which want to update to
     * @param duration Cache duration for the request
     * @return true if the cache was written, false if the response is empty or writing failed
     * @throws me.garsavio.g7anno.network.http.a.CachePathNotSetException When the cache path is not set before requesting
     */
    public static boolean updateRequestCache(String requestHash, String response, int duration) throws CachePathNotSetException {
        boolean isOK = false;

        // The path check comes first, so even an empty response throws when no path is set.
        if (TextUtils.isEmpty(sCachePath)) {
            throw throwCachePathNotSetException();
        }
        String cacheFileName = sCachePath + HashUtils.md5(requestHash);

        // A null or empty response writes nothing, leaves any existing cache file untouched and
        // returns false.
        if (!TextUtils.isEmpty(response)) {
            FileOutputStream fos = null;
            ObjectOutputStream oos = null;
            try {
                fos = new FileOutputStream(cacheFileName);
                oos = new ObjectOutputStream(fos);
                oos.writeObject(CacheItem.cacheItem(duration, response));
                isOK = true;
            } catch (IOException e) {
                e.printStackTrace();
                isOK = false;
            } finally {
                try {
                    if (oos != null) {
                        oos.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return isOK;
    }
}
