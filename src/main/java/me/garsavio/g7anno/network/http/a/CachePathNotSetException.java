/*
 * Thrown by RequestCacheManager when a cache read or write runs before a non-empty cache path is
 * set.
 */
package me.garsavio.g7anno.network.http.a;

public class CachePathNotSetException extends Exception {
    private static final long serialVersionUID = 533876430286521403L;

    @Override
    public String toString() {
        return "You need to set cache path before using RequestCacheManager!";
    }
}
