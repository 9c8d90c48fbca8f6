/*
 * Holds one response string with its lifetime in seconds; RequestCache writes it with Java
 * serialization and checks that lifetime against the file's age.
 */
package me.garsavio.model.consult;

import java.io.Serializable;

public class CacheItem implements Serializable {

    public int mCacheDuration;
    public String mResponse;
    private static final long serialVersionUID = 8080497660535451452L;

    public static CacheItem cacheItem(int cacheDuration, String response) {
        CacheItem item = new CacheItem();
        item.mCacheDuration = cacheDuration;
        item.mResponse = response;
        return item;
    }
}
