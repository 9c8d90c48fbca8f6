package me.garsavio.g7anno.network.http.a.a;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CookieHandler over a CookieStore2 for platforms without java.net.CookieManager.
 */
public class CookieManagerCompat extends CookieHandler {
    private final CookieStore2 mStore;
    private final CookieAcceptPolicy mPolicy;

    public CookieManagerCompat(CookieStore2 store, CookieAcceptPolicy policy) {
        mStore = store;
        mPolicy = policy;
    }

    public CookieStore2 getCookieStore() {
        return mStore;
    }

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) throws IOException {
        StringBuilder header = new StringBuilder();
        for (AppCookie cookie : mStore.get(uri)) {
            if (!cookie.hasExpired()) {
                header.append(header.length() == 0 ? "" : "; ").append(cookie.toString());
            }
        }
        Map<String, List<String>> result = new HashMap<String, List<String>>();
        if (header.length() > 0) {
            result.put("Cookie", Collections.singletonList(header.toString()));
        }
        return result;
    }

    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
        for (Map.Entry<String, List<String>> entry : responseHeaders.entrySet()) {
            String name = entry.getKey();
            if (name == null || !(name.equalsIgnoreCase("Set-Cookie") || name.equalsIgnoreCase("Set-Cookie2"))) {
                continue;
            }
            for (String value : entry.getValue()) {
                try {
                    for (AppCookie cookie : AppCookie.parse(value)) {
                        if (cookie.getDomain() == null) {
                            cookie.setDomain(uri.getHost());
                        }
                        if (cookie.getPath() == null) {
                            cookie.setPath("/");
                        }
                        if (mPolicy.shouldAccept(uri, cookie)) {
                            mStore.add(uri, cookie);
                        }
                    }
                } catch (IllegalArgumentException e) {
                    // a malformed header is skipped
                }
            }
        }
    }
}
