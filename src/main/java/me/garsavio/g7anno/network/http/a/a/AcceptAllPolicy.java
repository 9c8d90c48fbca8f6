/*
 * Cookie policy that accepts every cookie from any URI.
 */
package me.garsavio.g7anno.network.http.a.a;

import java.net.URI;

final class AcceptAllPolicy implements CookieAcceptPolicy {
    @Override
    public boolean shouldAccept(URI uri, AppCookie cookie) {
        return true;
    }
}
