/*
 * Completes the fragment's pharmacy lookup once converted coordinates arrive. Each [longitude,
 * latitude] pair in the JSON array response is written into the pharmacy at the same index of
 * mPharmacyList, and that pharmacy's distance from the fragment's position is stored. The list is
 * then sorted, published as mPoiList and shown through showPois(). Entries are matched purely by
 * position, so mPharmacyList must already hold the pharmacy results in the order the coordinates
 * were requested.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import java.util.Collections;

import me.garsavio.g7anno.network.http.a.HttpResponse2;
import me.garsavio.g7anno.network.http.a.RequestCallback;

import org.json.JSONArray;

class PharmacyFragmentCoordCallback implements RequestCallback {
   final NearbyPharmacyFragment pharmacyFragment;

   PharmacyFragmentCoordCallback(NearbyPharmacyFragment fragment) {
      this.pharmacyFragment = fragment;
   }

   @Override
   public void onRequestCancelled(HttpResponse2 response) {
   }

   @Override
   public void onRequestProgress(Integer... progress) {
   }

   @Override
   public void onRequestReturn(HttpResponse2 response) {
      if(response.isStatusOK()) {
         try {
            JSONArray coords = new JSONArray(response.getContent());

            // each entry is [longitude, latitude] for the pharmacy at the same index
            for(int i = 0; i < coords.length(); ++i) {
               JSONArray coord = coords.optJSONArray(i);
               // If the response has more entries than mPharmacyList, get(i) throws; the stack
               // trace is printed and the remaining items keep their old values.
               this.pharmacyFragment.mPharmacyList.get(i).getPoint().setLatitude(coord.optDouble(1));
               this.pharmacyFragment.mPharmacyList.get(i).getPoint().setLongitude(coord.optDouble(0));
               GeoPoint point = this.pharmacyFragment.mPharmacyList.get(i).getPoint();
               double distance = this.pharmacyFragment.getDistance(this.pharmacyFragment.getLongitude(), this.pharmacyFragment.getLatitude(), point.getLongitude(), point.getLatitude());
               this.pharmacyFragment.mPharmacyList.get(i).setDistance(distance);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // After sorting by ascending distance, the same list object becomes mPoiList, so both
         // fields refer to one list and showPois() displays the nearest first.
         Collections.sort(this.pharmacyFragment.mPharmacyList);
         this.pharmacyFragment.mPoiList = this.pharmacyFragment.mPharmacyList;
         this.pharmacyFragment.showPois();
      }

   }

   @Override
   public void onRequestStart() {
   }
}
