// Stand-in for the AMap location SDK 1.x (com.amap.api.location.AMapLocation), which is not on
// Maven Central: a device fix handed on from Android's location service.
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;

public class AMapLocation extends Location {

    public AMapLocation(Location location) {
        super(location);
    }

    /**
     * The city the fix carries in its extras under "city", or null.
     */
    public String getCity() {
        Bundle extras = getExtras();
        return extras == null ? null : extras.getString("city");
    }
}
