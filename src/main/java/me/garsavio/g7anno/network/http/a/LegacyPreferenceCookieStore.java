/*
 * Keeps AppCookie lists per URI in an in-memory map mirrored to a private SharedPreferences file,
 * each key a URI string and each value a JSON array of cookie strings. The constructor loads the
 * file; add and remove rewrite one key's whole array with a blocking commit; the read methods use
 * memory only. The static helpers ignore the instance and go through the CookieManagerCompat
 * installed as default CookieHandler, which must exist before they are called. Unlike
 * PreferenceCookieStore, no method is synchronized.
 */
package me.garsavio.g7anno.network.http.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieHandler;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.garsavio.g7anno.network.http.a.a.AppCookie;
import me.garsavio.g7anno.network.http.a.a.CookieManagerCompat;
import me.garsavio.g7anno.network.http.a.a.CookieStore2;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 该类用来存储HttpCookie，对于Android 2.3以上版本将通过PreferenceCookieStore存储HttpCookie，而2.3版本以下的系统统一使用
 * 本类提供的方法。
 *
 */
public class LegacyPreferenceCookieStore implements CookieStore2 {
    /**
     * 用SharedPreferences存储HttpCookie，COOKIE_FIELD即为该SharedPreferences的名字
     */
    protected static final String COOKIE_FIELD = "g7_cookie_store";
    /**
     * 在内存中保存着HttpCookie，所有HttpCookie将以JSON的方式存储到SharedPreferences上
     */
    private Map<URI, List<AppCookie>> mMapCookies = new HashMap<URI, List<AppCookie>>();
    /**
     * HttpCookie将以JSON的方式存储到SharedPreferences上
     */
    private final SharedPreferences mSpePreferences;

    /**
     * 构造函数，程序将从SharedPreferences读出所有以JSON形式存储的HttpCookie
     *
     * @param context Context
     */
    public LegacyPreferenceCookieStore(Context context) {
        // Same file name as PreferenceCookieStore, so both classes read and write the same saved
        // cookies.
        mSpePreferences = context.getSharedPreferences(COOKIE_FIELD, Context.MODE_PRIVATE);

        Map<String, ?> mapCookies = mSpePreferences.getAll();
        if (mapCookies != null) {
            for (String key : mapCookies.keySet()) {
                // Values are read as Strings; this class only writes strings.
                String cookies = (String) mapCookies.get(key);
                ArrayList<AppCookie> list = new ArrayList<AppCookie>();
                try {
                    // A key that is not a valid URI or a value that is not a JSON array drops that
                    // entry from memory, though it stays in the file.
                    URI uri = new URI(key);
                    JSONArray jsoCookies = new JSONArray(cookies);
                    for (int i = 0; i < jsoCookies.length(); i++) {
                        // One stored string may yield several cookies, so all are added.
                        list.addAll(AppCookie.parse(jsoCookies.getString(i)));
                    }
                    mMapCookies.put(uri, list);
                } catch (JSONException e) {
                } catch (URISyntaxException e) {
                }
            }
        }
    }

    /**
     * 将uri对应的HttpCookie转化成cookie字符串
     *
     * @param strUrl URL
     * @return 该URL经服务器器解析后获取的HttpCookie串
     */
    public static String getCookieStr(String strUrl) {
        // An unparsable URL yields an empty string instead of an exception.
        String result = "";
        try {
            result = getCookieStr(new URI(strUrl));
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
        CookieManagerCompat cookieManager = (CookieManagerCompat) CookieHandler.getDefault();
        StringBuilder strCookies = new StringBuilder();
        CookieStore2 cookieStore = cookieManager.getCookieStore();
        for (URI item : cookieStore.getURIs()) {
            // Matches on host alone, so cookies of every path and scheme of that host are joined,
            // each cookie's text followed by a semicolon, e.g. "a=1;b=2;".
            if (item.getHost().equals(uri.getHost())) {
                for (AppCookie cookie : cookieStore.get(item)) {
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
        CookieManagerCompat cookieManager = (CookieManagerCompat) CookieHandler.getDefault();
        CookieStore2 cookieStore = cookieManager.getCookieStore();
        // If the default store is this class, add keeps earlier cookies of targetURI and replaces
        // only one of the same name.
        for (AppCookie cookie : cookieStore.get(sourceURI)) {
            cookieStore.add(targetURI, cookie);
        }
    }

    /**
     * 将HttpCookie存储在SharedPrefreneces中
     */
    @Override
    public void add(URI uri, AppCookie cookie) {
        List<AppCookie> result = null;
        // Keys compare by URI equality, so URIs differing only in port or query get separate lists
        // although get would match them alike.
        if ((result = mMapCookies.get(uri)) == null) {
            result = new ArrayList<AppCookie>();
            mMapCookies.put(uri, result);
        }
        // An earlier cookie of the same name is replaced by the newest (cookies read back from
        // storage lack domain and path); other cookies of the URI are kept.
        for (Iterator<AppCookie> it = result.iterator(); it.hasNext();) {
            // Names compare case-insensitively, so "SID" replaces "sid".
            if (it.next().getName().equalsIgnoreCase(cookie.getName())) {
                it.remove();
            }
        }
        result.add(cookie);
        JSONArray jsoCookies = new JSONArray();
        for (AppCookie item : result) {
            jsoCookies.put(item.toString());
        }
        // commit blocks until the whole list for this URI is written.
        mSpePreferences.edit().putString(uri.toString(), jsoCookies.toString()).commit();
    }

    /**
     * 从内存中获取该URI的HttpCookie列表
     */
    @Override
    public List<AppCookie> get(URI uri) {
        String strUri = String.format("%s://%s%s", uri.getScheme(), uri.getHost(), uri.getPath());
        for (URI item : mMapCookies.keySet()) {
            String strItem = String.format("%s://%s%s", item.getScheme(), item.getHost(), item.getPath());
            if (strItem.equals(strUri)) {
                return mMapCookies.get(item);
            }
        }
        // A new empty list when nothing matches, so callers never get null.
        return new ArrayList<AppCookie>();
    }

    /**
     * 获取内存中的所有HttpCookie
     */
    @Override
    public List<AppCookie> getCookies() {
        Collection<List<AppCookie>> lstCookies = mMapCookies.values();
        List<AppCookie> result = new ArrayList<AppCookie>();
        for (List<AppCookie> item : lstCookies) {
            result.addAll(item);
        }
        return result;
    }

    @Override
    public List<URI> getURIs() {
        Set<URI> lstUris = mMapCookies.keySet();
        // A copy, so callers can iterate while the map changes.
        return new ArrayList<URI>(lstUris);
    }

    /**
     * 将HttpCookie从SharedPrefreneces中删除
     */
    @Override
    public boolean remove(URI uri, AppCookie cookie) {
        List<AppCookie> result = mMapCookies.get(uri);
        // Needs the exact key used by add and a cookie equal by the cookie type's equals.
        boolean isRemoved = (result != null && result.remove(cookie));

        // 存储至SharedPrefrence
        if (isRemoved) {
            JSONArray jsoCookies = new JSONArray();
            for (AppCookie item : result) {
                jsoCookies.put(item.toString());
            }
            mSpePreferences.edit().putString(uri.toString(), jsoCookies.toString()).commit();
        }
        return isRemoved;
    }

    /**
     * 删除SharedPrefrence中所有的HttpCookie
     */
    @Override
    public boolean removeAll() {
        SharedPreferences.Editor editor = mSpePreferences.edit();
        // Only keys held in memory are deleted; entries skipped at load stay in the file.
        for (URI item : mMapCookies.keySet()) {
            editor.remove(item.toString());
        }
        editor.commit();
        mMapCookies.clear();
        return true;
    }
}
