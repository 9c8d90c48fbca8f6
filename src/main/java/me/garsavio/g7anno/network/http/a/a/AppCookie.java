package me.garsavio.g7anno.network.http.a.a;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

/**
 * A cookie of the compat cookie stack, backed by java.net.HttpCookie (which is final).
 */
public class AppCookie {
    private final HttpCookie mCookie;

    private AppCookie(HttpCookie cookie) {
        mCookie = cookie;
    }

    /** Parses a Set-Cookie / Set-Cookie2 header value (or a cookie's toString form). */
    public static List<AppCookie> parse(String header) {
        List<AppCookie> list = new ArrayList<AppCookie>();
        for (HttpCookie cookie : HttpCookie.parse(header)) {
            list.add(new AppCookie(cookie));
        }
        return list;
    }

    public static boolean domainMatches(String domain, String host) {
        return HttpCookie.domainMatches(domain, host);
    }

    public String getName() {
        return mCookie.getName();
    }

    public String getPath() {
        return mCookie.getPath();
    }

    public void setPath(String path) {
        mCookie.setPath(path);
    }

    public String getDomain() {
        return mCookie.getDomain();
    }

    public void setDomain(String domain) {
        mCookie.setDomain(domain);
    }

    public boolean hasExpired() {
        return mCookie.hasExpired();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppCookie && mCookie.equals(((AppCookie) o).mCookie);
    }

    @Override
    public int hashCode() {
        return mCookie.hashCode();
    }

    /** The header form, e.g. name=value. */
    @Override
    public String toString() {
        return mCookie.toString();
    }
}
