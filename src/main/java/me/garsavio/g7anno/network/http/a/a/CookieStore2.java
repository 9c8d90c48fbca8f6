package me.garsavio.g7anno.network.http.a.a;

import java.net.URI;
import java.util.List;

/*
* To create a cookie store it is need to implement this
*/
public interface CookieStore2 {

    //add a cookie to the store for the given URI
    void add(URI uri, AppCookie cookie);

    /**
     * Returns the cookies kept for the given URI; getCookies and getURIs list every stored cookie
     * and URI.
     */
    List<AppCookie> get(URI uri);

    List<AppCookie> getCookies();

    List<URI> getURIs();

    // remove a cookie for some URI
    // @return true if the cookie existed and is removed
    boolean remove(URI uri, AppCookie cookie);

    // remove all the cookies, return true if any cookie was removed otherwise false
    boolean removeAll();
}
