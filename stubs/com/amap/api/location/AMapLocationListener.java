// Stand-in for the AMap location SDK 1.x (com.amap.api.location.AMapLocationListener), which is
// not on Maven Central. As in that SDK it extends Android's LocationListener.
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);
}
