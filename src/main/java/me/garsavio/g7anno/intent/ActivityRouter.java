/*
 * Starts activities by class or by action name, building intents through IntentBuilder. A static
 * queue caches the classes of the app's declared activities that could be loaded. getActivities
 * fills that queue on first use, and class-based calls consult it to swap a requested class for a
 * declared direct subclass when the class itself is not declared. The launcher variants differ
 * only in the context used (Context, Activity or Fragment), whether flags are applied, and whether
 * a request code is passed; open simply delegates to o.
 */
package me.garsavio.g7anno.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.garsavio.g7anno.utils.IntentBuilder;
import me.garsavio.g7anno.utils.Logger;

/**
 * Service to build intent for activity.
 */
public class ActivityRouter {
    /**
     * Class name of the first MAIN activity found, set by explorePackage; null before that runs or
     * if none matches.
     */
    private static String sMainActivityName = null;
    /**
     * A concurrent queue, so iteration in getRealClazz, which takes no lock, does not fail while
     * explorePackage appends.
     */
    private static final ConcurrentLinkedQueue<Class<?>> sClazzQueue = new ConcurrentLinkedQueue<Class<?>>();

    public static Intent buildIntent(Context ctx, Class<?> clazz, Object... extras) {
        // The request is redirected to a declared subclass when the exact class is absent from the
        // cache.
        clazz = getRealClazz(clazz);
        return IntentBuilder.buildIntent(ctx, clazz, extras);
    }

    public static Intent buildIntent(Context ctx, String name, Object... extras) {
        return IntentBuilder.buildIntent(ctx, name, extras);
    }

    public synchronized static void explorePackage(Context context) {
        try {
            // The queue is not cleared here, so every call appends each loadable class again.
            sMainActivityName = getMainActivityName(context);
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);

            // A missing activities array ends up in the NullPointerException handler below.
            ActivityInfo[] activities = packageInfo.activities;
            for (ActivityInfo info : activities) {
                Class<?> clazz = null;
                try {
                    // An activity whose class fails to load is logged and skipped, leaving the
                    // rest registered.
                    clazz = Class.forName(info.name);
                    Logger.debug("clazz name in nv " + clazz);
                    sClazzQueue.add(clazz);
                } catch (Exception e) {
                    Logger.debug(e);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.debug(e);
        } catch (NullPointerException e) {
            Logger.debug(e);
        }

    }

    public synchronized static Collection<Class<?>> getActivities(Context context) {
        // Only an empty queue triggers a scan; if the scan finds nothing, each later call scans
        // again.
        if (sClazzQueue.size() == 0) {
            explorePackage(context);
        }
        return sClazzQueue;
    }

    public static String getMainActivityName() {
        return sMainActivityName;
    }

    private synchronized static String getMainActivityName(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent();
        intent.setPackage(context.getPackageName());
        intent.setAction("android.intent.action.MAIN");

        // GET_RESOLVED_FILTER fills info.filter, which the loop below needs in order to check for
        // the MAIN action.
        List<ResolveInfo> infolist = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);

        String clsName = null;

        for (ResolveInfo info : infolist) {
            ActivityInfo activity = info.activityInfo;
            IntentFilter filter = info.filter;
            if (filter != null && filter.hasAction("android.intent.action.MAIN")) {
                // The first MAIN activity of this package wins; the result stays null when none
                // matches.
                if (activity.packageName.equals(context.getPackageName())) {
                    clsName = activity.name;
                    break;
                }
            }
        }
        return clsName;
    }

    /**
     * Returns the class itself when it is cached, otherwise the first cached class whose direct
     * superclass it is, otherwise the class unchanged. For example, with a queue of [Home,
     * DetailImpl] where DetailImpl extends Detail, asking for Detail returns DetailImpl, while
     * asking for a grandparent of DetailImpl returns that grandparent.
     */
    private static Class<?> getRealClazz(Class<?> clazz) {
        // first find the same one
        Class<?> subClazz = null;
        for (Class<?> cls : sClazzQueue) {
            if (cls.equals(clazz)) {
                // found one, just return it
                return clazz;
            }
            // keep the first subclazz if needed
            if (subClazz == null && cls.getSuperclass().equals(clazz)) {
                subClazz = cls;
            }
        }
        if (subClazz != null) {
            // if same one not found, return subclazz
            clazz = subClazz;
        }
        return clazz;
    }

    // todo need to handle intent flags?
    public static void o(Context ctx, Class<?> clazz, Object... extras) {
        // Starting from a non-activity context may need FLAG_ACTIVITY_NEW_TASK, which only the
        // flag variants can add.
        ctx.startActivity(buildIntent(ctx, clazz, extras));
    }

    // todo need to handle intent flags?
    public static void o(Context ctx, String action, Object... extras) {
        ctx.startActivity(buildIntent(ctx, action, extras));
    }

    public static void o(Fragment fragment, Class<?> clazz, Object... extras) {
        fragment.startActivity(buildIntent(fragment.getActivity(), clazz, extras));
    }

    public static void o(Fragment fragment, String action, Object... extras) {
        fragment.startActivity(buildIntent(fragment.getActivity(), action, extras));
    }

    public static void open(Context ctx, Class<?> clazz, Object... extras) {
        o(ctx, clazz, extras);
    }

    public static void open(Context ctx, String action, Object... extras) {
        o(ctx, action, extras);
    }

    public static void open(Fragment fragment, Class<?> clazz, Object... extras) {
        o(fragment, clazz, extras);
    }

    public static void of(Context ctx, int flags, Class<?> clazz, Object... extras) {
        Intent intent = buildIntent(ctx, clazz, extras);
        // setFlags replaces any flags IntentBuilder set, while each other flag variant here uses
        // addFlags.
        intent.setFlags(flags);
        ctx.startActivity(intent);
    }

    public static void of(Context ctx, int flags, String action, Object... extras) {
        Intent intent = buildIntent(ctx, action, extras);
        intent.addFlags(flags);
        ctx.startActivity(intent);
    }

    public static void of(Fragment fragment, int flags, Class<?> clazz, Object... extras) {
        Intent intent = buildIntent(fragment.getActivity(), clazz, extras);
        intent.addFlags(flags);
        fragment.startActivity(intent);
    }

    public static void of(Fragment fragment, int flags, String action, Object... extras) {
        Intent intent = buildIntent(fragment.getActivity(), action, extras);
        intent.addFlags(flags);
        fragment.startActivity(intent);
    }

    public static void or(Activity activity, int requestCode, Class<?> clazz, Object... extras) {
        // requestCode comes back in onActivityResult of the given activity.
        activity.startActivityForResult(buildIntent(activity, clazz, extras), requestCode);
    }

    public static void or(Activity activity, int requestCode, String action, Object... extras) {
        activity.startActivityForResult(buildIntent(activity, action, extras), requestCode);
    }

    public static void or(Fragment fragment, int requestCode, Class<?> clazz, Object... extras) {
        // Started through the fragment, so onActivityResult is delivered to the fragment with this
        // request code.
        fragment.startActivityForResult(buildIntent(fragment.getActivity(), clazz, extras), requestCode);
    }

    public static void or(Fragment fragment, int requestCode, String action, Object... extras) {
        fragment.startActivityForResult(buildIntent(fragment.getActivity(), action, extras), requestCode);
    }

    public static void orf(Activity activity, int requestCode, int flags, Class<?> clazz, Object... extras) {
        Intent intent = buildIntent(activity, clazz, extras);
        intent.addFlags(flags);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void orf(Activity activity, int requestCode, int flags, String action, Object... extras) {
        Intent intent = buildIntent(activity, action, extras);
        intent.addFlags(flags);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void orf(Fragment fragment, int requestCode, int flags, Class<?> clazz, Object... extras) {
        Intent intent = buildIntent(fragment.getActivity(), clazz, extras);
        intent.addFlags(flags);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void orf(Fragment fragment, int requestCode, int flags, String action, Object... extras) {
        Intent intent = buildIntent(fragment.getActivity(), action, extras);
        intent.addFlags(flags);
        fragment.startActivityForResult(intent, requestCode);
    }
}
