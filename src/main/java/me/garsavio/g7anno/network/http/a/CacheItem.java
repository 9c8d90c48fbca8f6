/*
 * Serializable pair of a cached response body and its lifetime, which RequestCacheManager writes
 * to and reads back from cache files.
 */
package me.garsavio.g7anno.network.http.a;

import java.io.Serializable;

public class CacheItem implements Serializable {
    private static final long serialVersionUID = 8080497660535451452L;

    public String mResponse;
    /**
     * Lifetime in seconds, compared against the cache file's age.
     */
    public int mCacheDuration;

    public static CacheItem cacheItem(int cacheDuration, String response) {
        CacheItem cache = new CacheItem();
        cache.mCacheDuration = cacheDuration;
        cache.mResponse = response;
        return cache;
    }
}
