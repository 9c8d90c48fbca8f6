package me.garsavio.g7anno.network.http.a.a;

import java.util.Comparator;

/*
* compare cookies to sort them in the list by path
*      2 cookies with the same name: the one whose path starts with the other's path comes first
*      if names are not equal then the cookies compare as equal
* */
class CookieComparator implements Comparator {
    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object cookie1, Object cookie2) {
        return compareCookies((AppCookie) cookie1, (AppCookie) cookie2);
    }

    /**
     * Null sorts before any cookie. With equal names, a cookie whose path starts with the other's
     * path sorts first, so more specific paths lead. Different names compare as 0.
     */
    public int compareCookies(AppCookie d1, AppCookie d2) {
        int ret = 0;

        if (d1 != d2) {
            if (d1 == null) {
                return -1;
            }

            if (d2 == null) {
                return 1;
            }

            if (d1.getName().equals(d2.getName())) {
                if (d1.getPath().startsWith(d2.getPath())) {
                    ret = -1;
                } else if (d2.getPath().startsWith(d1.getPath())) {
                    ret = 1;
                } else { // neither path starts with the other
                    ret = 0;
                }
            }
        }

        return ret;
    }
}
