// Stand-in for the AMap location SDK 1.x (com.amap.api.location.LocationManagerProxy), which is
// not on Maven Central. It is a device: it hands the requests on to Android's LocationManager
// (AMap's "lbs" provider to the network provider) and passes each fix on as an AMapLocation. The
// last known fix, if the device has one, is passed on at once. A provider the device lacks
// delivers nothing, so the caller's time-out applies.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class LocationManagerProxy {
    private static LocationManagerProxy sInstance;
    private final Context mContext;
    private final LocationManager mManager;
    private final Map<AMapLocationListener, Relay> mRelays = new HashMap<AMapLocationListener, Relay>();

    private LocationManagerProxy(Context context) {
        mContext = context.getApplicationContext();
        mManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** One per application (a process): a new application gets its own. */
    public static synchronized LocationManagerProxy getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new LocationManagerProxy(context);
        }
        return sInstance;
    }

    public void requestLocationUpdates(String provider, long minTime, float minDistance, AMapLocationListener listener) {
        removeUpdates(listener);
        String androidProvider = LocationProviderProxy.AMapNetwork.equals(provider) ? LocationManager.NETWORK_PROVIDER : provider;
        final Relay relay = new Relay(listener);
        mRelays.put(listener, relay);
        try {
            mManager.requestLocationUpdates(androidProvider, minTime, minDistance, relay, Looper.getMainLooper());
            final Location last = mManager.getLastKnownLocation(androidProvider);
            if (last != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        relay.onLocationChanged(last);
                    }
                });
            }
        } catch (IllegalArgumentException e) {
            // no such provider on this device
        } catch (SecurityException e) {
            // no location permission
        }
    }

    public void removeUpdates(AMapLocationListener listener) {
        Relay relay = mRelays.remove(listener);
        if (relay != null) {
            relay.mListener = null;
            mManager.removeUpdates(relay);
        }
    }

    public void destory() {
        for (AMapLocationListener listener : mRelays.keySet().toArray(new AMapLocationListener[0])) {
            removeUpdates(listener);
        }
    }

    private static class Relay implements LocationListener {
        AMapLocationListener mListener;

        Relay(AMapLocationListener listener) {
            mListener = listener;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (mListener != null) {
                mListener.onLocationChanged(new AMapLocation(location));
            }
        }
    }
}
