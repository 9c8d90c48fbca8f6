/*
 * Pharmacy variant of the nearby activity, titled 附近药店 (nearby pharmacies). loadNearbyData
 * requests nearby POIs, and convertCoord sends every pharmacy's point for coordinate conversion,
 * with a separate callback for each reply. getDistance gives a rough distance between two points.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.g7anno.network.http.HttpClient2;
import me.garsavio.tvdoctor.core.ErrorCallbacks;
import me.garsavio.tvdoctor.knowledge.nearby.api.CoordConvertRequest;
import me.garsavio.tvdoctor.knowledge.nearby.api.NearbyPoiRequest;

public class NearbyPharmacyActivity extends NearbyActivity {

    /**
     * Must be filled before convertCoord runs, since it iterates this list.
     */
    List<PoiItem> mPharmacyList = null;

    @Override
    public void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle("附近药店");
    }

    final void convertCoord(){
        ArrayList<GeoPoint> points = new ArrayList<GeoPoint>();

        // Points keep the list's order.
        for (int i = 0; i < mPharmacyList.size(); i ++){
            points.add(mPharmacyList.get(i).getPoint());
        }
        HttpClient2.getInstance(this).sendRequest(
                new CoordConvertRequest(points),
                new PharmacyActivityCoordCallback(this),
                ErrorCallbacks.defaultListErrorCallback(this));
    }

    // Rough planar distance in kilometres between two coordinates
    final double getDistance(double longitude1, double latitude1, double longitude2, double latitude2){
        // Degrees are scaled by 100000 and the straight-line length is multiplied by 1.1/1000. For
        // example, a 0.01° latitude gap gives 1000 units and returns 1.1. Longitude and latitude
        // degrees count equally.
        double Lat_Diff  = latitude1  * 100000 - latitude2  * 100000;
        double Long_Diff = longitude1 * 100000 - longitude2 * 100000;
        double dp = Math.sqrt(Lat_Diff*Lat_Diff + Long_Diff*Long_Diff) *1.1 / 1000;
        return dp;
    }

    @Override
    protected void loadNearbyData(double longitude, double latitude) {
        HttpClient2.getInstance(this).sendRequest(
                new NearbyPoiRequest(latitude, longitude),
                new PharmacyActivityCallback(this),
                ErrorCallbacks.defaultListErrorCallback(this));
    }

}
