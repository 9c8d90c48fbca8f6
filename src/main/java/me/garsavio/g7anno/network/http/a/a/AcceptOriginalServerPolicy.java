package me.garsavio.g7anno.network.http.a.a;

import java.net.URI;

//policy that accept domain cookies from the original server
final class AcceptOriginalServerPolicy implements CookieAcceptPolicy {
    @Override
    public boolean shouldAccept(URI uri, AppCookie cookie) {
        // The match is delegated entirely to AppCookie.domainMatches, comparing the cookie's
        // domain with the URI's host.
        String host = uri.getHost();
        String domain = cookie.getDomain();
        boolean ret = AppCookie.domainMatches(domain, host);
        return ret;
    }
}
