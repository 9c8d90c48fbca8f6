/*
 * Implements java.net.CookieStore with an in-memory map from URI to HttpCookie lists, backed by a
 * private SharedPreferences file of URI-string keys and JSON arrays of cookie strings. The file is
 * read once in the constructor; add and remove change memory and then rewrite that URI's array
 * with commit, while the read methods never touch the file. Every instance method is synchronized
 * on the store. The static helpers act on the store of the CookieManager installed as default
 * CookieHandler.
 */
package me.garsavio.g7anno.network.http.a;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 该类用来存储HttpCookie，对于Android 2.3以上版本将通过该类作为HttpCookie的存储，而2.3版本以下的系统统一使用
 * LegacyPreferenceCookieStore类。
 *
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class PreferenceCookieStore implements CookieStore {
    /**
     * 对于Android 2.3以上版本将用SharedPreferences存储HttpCookie，COOKIE_FIELD即为该SharedPreferences的名字
     */
    protected static final String COOKIE_FIELD = "g7_cookie_store";
    /**
     * 在内存中保存着HttpCookie，所有操作都先作用到内存上，然后再将对应URI的HttpCookie保存到SharedPreferences上。
     * HttpCookie将以JSON的方式存储到SharedPreferences上
     */
    private Map<URI, List<HttpCookie>> mMapCookies = new HashMap<URI, List<HttpCookie>>();
    /**
     * HttpCookie将以JSON的方式存储到SharedPreferences上
     */
    private final SharedPreferences mSpePreferences;

    /**
     * 构造函数，程序将从SharedPreferences读出所有以JSON形式存储的HttpCookie
     *
     * @param context context
     */
    public PreferenceCookieStore(Context context) {
        // Shares its file name with LegacyPreferenceCookieStore, so both see the same saved
        // cookies.
        mSpePreferences = context.getSharedPreferences(COOKIE_FIELD, Context.MODE_PRIVATE);

        // 下面代码主要是从SharedPreferences读取HttpCookie，并通过JSON的形式解析出来
        Map<String, ?> mapCookies = mSpePreferences.getAll();
        if (mapCookies != null) {
            for (String key : mapCookies.keySet()) {
                String cookies = (String) mapCookies.get(key);
                ArrayList<HttpCookie> list = new ArrayList<HttpCookie>();
                try {
                    URI uri = new URI(key);
                    JSONArray jsoCookies = new JSONArray(cookies);
                    for (int i = 0; i < jsoCookies.length(); i++) {
                        // HttpCookie.parse can return more than one cookie for a string, so the
                        // whole result is added.
                        list.addAll(HttpCookie.parse(jsoCookies.getString(i)));
                    }
                    // An entry whose key isn't a URI or whose value isn't a JSON array is left out
                    // of memory but kept in the file.
                    mMapCookies.put(uri, list);
                } catch (JSONException e) {
                } catch (URISyntaxException e) {
                }
            }
        }
    }

    /**
     * 将url对应的HttpCookie转化成cookie字符串
     *
     * @param urlStr URL
     * @return 该URL经服务器器解析后获取的HttpCookie串
     */
    public static String getCookieStr(String urlStr) {
        String result = "";
        try {
            // An unparsable URL gives an empty string.
            result = getCookieStr(new URI(urlStr));
        } catch (URISyntaxException e) {
        }
        return result;
    }

    /**
     * 将uri对应的HttpCookie转化成cookie字符串
     *
     * @param uri URI
     * @return 该URI经服务器器解析后获取的HttpCookie串
     */
    public static String getCookieStr(URI uri) {
        // Requires a CookieManager installed as the default CookieHandler; any other handler fails
        // the cast.
        CookieManager cookieManager = (CookieManager) CookieHandler.getDefault();
        StringBuilder strCookies = new StringBuilder();
        CookieStore cookieStore = cookieManager.getCookieStore();
        for (URI item : cookieStore.getURIs()) {
            // Host-only match: cookies of every path of that host contribute, each cookie's text
            // followed by ';', so cookies whose text is a=1 and b=2 give "a=1;b=2;".
            if (item.getHost().equals(uri.getHost())) {
                for (HttpCookie cookie : cookieStore.get(item)) {
                    strCookies.append(String.format("%s;", cookie.toString()));
                }
            }
        }
        return strCookies.toString();
    }

    /**
     * 将sourceURI的HttpCookie存储至targetURI中
     *
     * @param sourceURI 原始URI
     * @param targetURI 目标URI
     */
    public static void syncFromURIs(URI sourceURI, URI targetURI) {
        CookieManager cookieManager = (CookieManager) CookieHandler.getDefault();
        CookieStore cookieStore = cookieManager.getCookieStore();
        // Copies through the default handler's store. If that store is this class, each add
        // replaces only a cookie of the same name already held for the target.
        for (HttpCookie cookie : cookieStore.get(sourceURI)) {
            cookieStore.add(targetURI, cookie);
        }
    }

    /**
     * 将HttpCookie存储在uri上对应的SharedPrefreneces中
     */
    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        List<HttpCookie> result = null;
        // Keys compare by URI equality, so a URI with another port or query starts its own list.
        if ((result = mMapCookies.get(uri)) == null) {
            result = new ArrayList<HttpCookie>();
            mMapCookies.put(uri, result);
        }
        // A new cookie replaces an earlier one of the same name under the same key (cookies read
        // back from storage lack domain and path); other cookies are kept.
        for (Iterator<HttpCookie> it = result.iterator(); it.hasNext();) {
            // Name comparison ignores case.
            if (it.next().getName().equalsIgnoreCase(cookie.getName())) {
                it.remove();
            }
        }
        result.add(cookie);
        JSONArray jsoCookies = new JSONArray();
        for (HttpCookie item : result) {
            jsoCookies.put(item.toString());
        }
        // commit runs inside the lock, so file writes from concurrent adds happen one after
        // another.
        mSpePreferences.edit().putString(uri.toString(), jsoCookies.toString()).commit();
    }

    /**
     * 从内存中获取该URI的HttpCookie列表
     */
    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        // Compares scheme, host and path only, so port, query and fragment are ignored; the first
        // matching key's own list is returned, and edits to it change memory but not the file.
        String strUri = String.format("%s://%s%s", uri.getScheme(), uri.getHost(), uri.getPath());
        for (URI item : mMapCookies.keySet()) {
            String strItem = String.format("%s://%s%s", item.getScheme(), item.getHost(), item.getPath());
            if (strItem.equals(strUri)) {
                return mMapCookies.get(item);
            }
        }
        // Never null when nothing matches.
        return new ArrayList<HttpCookie>();
    }

    /**
     * 获取内存中的所有HttpCookie
     */
    @Override
    public synchronized List<HttpCookie> getCookies() {
        Collection<List<HttpCookie>> lstCookies = mMapCookies.values();
        List<HttpCookie> result = new ArrayList<HttpCookie>();
        for (List<HttpCookie> item : lstCookies) {
            result.addAll(item);
        }
        return result;
    }

    @Override
    public synchronized List<URI> getURIs() {
        Set<URI> lstUris = mMapCookies.keySet();
        // Returns a copy of the key set.
        return new ArrayList<URI>(lstUris);
    }

    /**
     * 先将删除内存中的某个HttpCookie，然后再存储在SharedPrefreneces
     */
    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        List<HttpCookie> result = mMapCookies.get(uri);
        // Removal uses HttpCookie.equals, which compares name, domain and path, not value.
        boolean isRemoved = (result != null && result.remove(cookie));

        // 存储至SharedPrefrence
        if (isRemoved) {
            JSONArray jsoCookies = new JSONArray();
            for (HttpCookie item : result) {
                jsoCookies.put(item.toString());
            }
            mSpePreferences.edit().putString(uri.toString(), jsoCookies.toString()).commit();
        }
        return isRemoved;
    }

    /**
     * 删除内存中的所有HttpCookie，再存储至SharedPrefreneces
     */
    @Override
    public synchronized boolean removeAll() {
        SharedPreferences.Editor editor = mSpePreferences.edit();
        // Deletes only keys present in memory; entries dropped while loading remain in the file.
        for (URI item : mMapCookies.keySet()) {
            editor.remove(item.toString());
        }
        editor.commit();
        mMapCookies.clear();
        return true;
    }
}
