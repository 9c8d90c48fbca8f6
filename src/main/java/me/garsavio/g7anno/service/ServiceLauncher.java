/*
 * Maps string ids to Service classes and starts or binds services by id. The map is filled either
 * by explorePackage, which reads the ServiceId annotation on each service declared in this app's
 * manifest, or directly through register. startService and bindService build the intent through
 * getIntentFromId and log an error when the id is unknown.
 */
package me.garsavio.g7anno.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import java.net.URI;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import me.garsavio.g7anno.utils.IntentBuilder;

public class ServiceLauncher {

    /**
     * Keys are lower-cased ids; a later registration under the same key replaces the earlier
     * class.
     */
    public static Map<String, Class<?>> sServiceMap = new TreeMap<String, Class<?>>();

    public static void bindService(Context context, String serviceId, ServiceConnection serviceConnection, Object... args) {
        Intent intent = getIntentFromId(context, serviceId, args);
        if (intent == null) {
            Log.e("GarsavioService", "Invalid serviceLabel: " + serviceId);
        } else {
            // Binding creates the service if it is not running.
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    public static void explorePackage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // A class that fails to load is logged and skipped without stopping the scan.
            for (ServiceInfo serviceInfo : packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services) {
                String className = serviceInfo.name;
                Log.e("AN", className);
                try {
                    Class cls = Class.forName(className);
                    ServiceId serviceId = (ServiceId) cls.getAnnotation(ServiceId.class);
                    if (serviceId != null) {
                        String id = serviceId.id();
                        // Annotated services with the default empty id are not registered.
                        if (!TextUtils.isEmpty(id)) {
                            register(id, cls);
                        }
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static Intent getIntentFromId(Context context, String key, Object... args) {
        // ids are stored lower-cased by registerURL
        Class cls = sServiceMap.get(key.toLowerCase(Locale.getDefault()));
        // Checked again here because the map is public and can be filled without going through
        // registerURL.
        if (cls == null || !Service.class.isAssignableFrom(cls)) {
            return null;
        }
        Log.d("AN", "url ==> " + key);
        Log.d("AN", "service ==> " + cls.getName());
        return IntentBuilder.buildIntent(context, cls, args);
    }

    public static void register(String serviceId, Class<?> cls) {
        registerURL(serviceId, cls);
    }

    public static void registerURL(String serviceId, Class<?> cls) {
        if (!Service.class.isAssignableFrom(cls)) {
            Log.e("ResisterURL", cls.getName() + " should be a subclass of Service");
            return;
        }
        try {
            // The id must parse as a URI. One with a space, such as "my service", throws and is
            // not registered.
            new URI(serviceId);
            sServiceMap.put(serviceId.toLowerCase(Locale.getDefault()), cls);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    public static void startService(Context context, String serviceId, Object... args) {
        Intent intent = getIntentFromId(context, serviceId, args);
        if (intent == null) {
            Log.e("GarsavioService", "Invalid serviceLabel: " + serviceId);
        } else {
            context.startService(intent);
        }
    }

}
