package me.garsavio.g7anno.network.http.a.a;

import java.net.URI;

/*
* policy for accepting cookies
* */
public interface CookieAcceptPolicy {

    boolean shouldAccept(URI uri, AppCookie cookie);

    /**
     * Shared instances; the shown policies hold no state, so one object serves every caller.
     */
    final CookieAcceptPolicy ACCEPT_ALL = new AcceptAllPolicy();

    final CookieAcceptPolicy ACCEPT_NONE = new AcceptNonePolicy();

    // accept only when the cookie's domain matches the host of the URI
    final CookieAcceptPolicy ACCEPT_ORIGINAL_SERVER = new AcceptOriginalServerPolicy();
}
