/*
 * Pharmacy variant of NearbyFragment. loadNearbyData requests nearby POIs, latitude first, and
 * PharmacyFragmentCallback handles the reply. convertCoord sends each pharmacy's GeoPoint, in list
 * order, for conversion, answered by PharmacyFragmentCoordCallback.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.g7anno.network.http.HttpClient2;
import me.garsavio.tvdoctor.core.ErrorCallbacks;
import me.garsavio.tvdoctor.knowledge.nearby.api.CoordConvertRequest;
import me.garsavio.tvdoctor.knowledge.nearby.api.NearbyPoiRequest;

public class NearbyPharmacyFragment extends NearbyFragment {
    /**
     * Must be non-null before convertCoord runs.
     */
    List<PoiItem> mPharmacyList = null;

    @Override
    protected void loadNearbyData(double longitude, double latitude) {
        HttpClient2.getInstance(getActivity()).sendRequest(
                new NearbyPoiRequest(latitude, longitude),
                new PharmacyFragmentCallback(this),
                ErrorCallbacks.defaultListErrorCallback(getActivity()));
    }

    final void convertCoord(){
        ArrayList<GeoPoint> points = new ArrayList<GeoPoint>();

        for (int i = 0; i < mPharmacyList.size(); i ++){
            points.add(mPharmacyList.get(i).getPoint());
        }
        HttpClient2.getInstance(getActivity()).sendRequest(
                new CoordConvertRequest(points),
                new PharmacyFragmentCoordCallback(this),
                ErrorCallbacks.defaultListErrorCallback(getActivity()));
    }

    // Rough planar distance in kilometres between two coordinates
    final double getDistance(double longitude1, double latitude1, double longitude2, double latitude2){
        // Degrees are scaled by 100000 and the Euclidean length is multiplied by 1.1/1000. For
        // example, a 0.02° longitude gap with equal latitudes gives 2000 units and returns 2.2.
        double Lat_Diff  = latitude1  * 100000 - latitude2  * 100000;
        double Long_Diff = longitude1 * 100000 - longitude2 * 100000;
        double dp = Math.sqrt(Lat_Diff*Lat_Diff + Long_Diff*Long_Diff) *1.1 / 1000;
        return dp;
    }
}
