// Stand-in for the AMap location SDK 1.x (com.amap.api.location.LocationProviderProxy), which is
// not on Maven Central.
package com.amap.api.location;

public class LocationProviderProxy {
    /**
     * AMap's network (cell and Wi-Fi) provider.
     */
    public static final String AMapNetwork = "lbs";
}
