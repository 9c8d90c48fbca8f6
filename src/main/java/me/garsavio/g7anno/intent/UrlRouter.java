package me.garsavio.g7anno.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import me.garsavio.g7anno.utils.Logger;

/**
 * Router for deep link, open activity with uri.
 */
@Deprecated
public class UrlRouter {

    /**
     * Holds the same value as NavExtras.ARG_NAV_FROM.
     */
    public static final String NAV_FROM = "an_from";
    // map for registered urls
    public static Map<String, Class<?>> sURLMap = new TreeMap<String, Class<?>>();

    // 扫描所有Activity注册url
    public static void explorePackage(Context context) {
        // Scans the package on first use if ActivityRouter has not filled its cache yet.
        Collection<Class<?>> activities = ActivityRouter.getActivities(context);
        for (Class<?> clazz : activities) {
            Route annotation = clazz.getAnnotation(Route.class);
            if (annotation != null) {
                String url = annotation.url();
                if (!TextUtils.isEmpty(url)) {
                    r(url, clazz);
                }
            }
        }
    }

    private static Class<?> getClazzFromUrl(String url) {
        url = normalizeUrl(url);
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        url = url.toLowerCase(Locale.getDefault());
        if (!sURLMap.containsKey(url))
            return null;
        else
            return sURLMap.get(url);
    }

    public static Intent getIntentFromURL(Context ctx, String url, Object... extras) {
        url = normalizeUrl(url);
        Class<?> clazz = getClazzFromUrl(url);

        Intent intent = null;
        // Yields null when nothing is mapped or the mapped class is not an Activity.
        if (clazz != null && Activity.class.isAssignableFrom(clazz)) {
            intent = ActivityRouter.buildIntent(ctx, clazz, extras);
        }
        return intent;
    }

    private static String normalizeUrl(final String orig) {
        String normalized = null;
        if (!TextUtils.isEmpty(orig)) {
            String url = orig.toLowerCase(Locale.getDefault());
            try {
                URI uri = new URI(url);
                // 只简单取到host和path
                String scheme = uri.getScheme();
                String host = uri.getHost();
                String path = uri.getPath();
                normalized = scheme + "://" + host + path;
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        return normalized;
    }

    public static void o(Context context, String url, Object... extras) {
        Intent intent = getIntentFromURL(context, url, extras);
        // Unmapped URLs are ignored without error or log.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public static void o(Fragment fragment, String url, Object... extras) {
        Activity activity = fragment.getActivity();
        Intent intent = getIntentFromURL(activity, url, extras);
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    public static void of(Context context, String url, int flags, Object... extras) {
        Intent intent = getIntentFromURL(context, url, extras);
        if (intent == null) {
            return;
        }
        // setFlags replaces the intent's existing flags rather than adding to them.
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    public static void of(Fragment fragment, String url, int flags, Object... extras) {
        Activity activity = fragment.getActivity();
        Intent intent = getIntentFromURL(activity, url, extras);
        if (intent == null) {
            return;
        }
        intent.setFlags(flags);
        fragment.startActivity(intent);
    }

    public static void or(Context ctx, String url, int requestCode, Object... extras) {
        Intent intent = getIntentFromURL(ctx, url, extras);
        if (intent == null) {
            return;
        }
        // A plain context cannot receive a result, so the activity is started normally and
        // requestCode is ignored.
        if (ctx instanceof Activity) {
            ((Activity) ctx).startActivityForResult(intent, requestCode);
        } else {
            ctx.startActivity(intent);
        }
    }

    public static void or(Fragment fragment, String url, int requestCode, Object... extras) {
        Activity activity = fragment.getActivity();
        Intent intent = getIntentFromURL(activity, url, extras);
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Register url-activity mapping.
     * 
     * @param url
     *            URL string, should be scheme://host/path
     * @param clazz
     *            the class to be mapped
     */
    public static void r(String url, Class<?> clazz) {
        // Only Activity subclasses are accepted; others are logged and not registered.
        if (!Activity.class.isAssignableFrom(clazz)) {
            Log.e("ResisterURL", clazz.getName() + " should be a subclass of Activity");
            return;
        }
        // Constructing a URI rejects malformed strings; the failure is printed and nothing is
        // stored.
        try {
            // new URI(url) means url has to be a valid format.
            new URI(url);
            Logger.debug("register " + clazz + ", " + url);
            sURLMap.put(url.toLowerCase(Locale.getDefault()), clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
