/*
 * Completes the activity's pharmacy lookup once converted coordinates arrive. The response body is
 * parsed as a JSON array, each [longitude, latitude] pair is written into the pharmacy at the same
 * index of mPharmacyList, and each pharmacy's distance from the activity's own position is
 * computed. The list is then sorted by distance and shown. mPharmacyList must already hold the
 * earlier pharmacy results, since entries are matched only by position.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import java.util.Collections;

import me.garsavio.g7anno.network.http.a.HttpResponse2;
import me.garsavio.g7anno.network.http.a.RequestCallback;

import org.json.JSONArray;

class PharmacyActivityCoordCallback implements RequestCallback {
   final NearbyPharmacyActivity pharmacyActivity;

   PharmacyActivityCoordCallback(NearbyPharmacyActivity activity) {
      this.pharmacyActivity = activity;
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
               // Index i of the response must match index i of mPharmacyList; if the response has
               // more entries than the list, get(i) throws and the loop stops, leaving later items
               // unchanged.
               this.pharmacyActivity.mPharmacyList.get(i).getPoint().setLatitude(coord.optDouble(1));
               this.pharmacyActivity.mPharmacyList.get(i).getPoint().setLongitude(coord.optDouble(0));
               GeoPoint point = this.pharmacyActivity.mPharmacyList.get(i).getPoint();
               double distance = this.pharmacyActivity.getDistance(this.pharmacyActivity.getLongitude(), this.pharmacyActivity.getLatitude(), point.getLongitude(), point.getLatitude());
               this.pharmacyActivity.mPharmacyList.get(i).setDistance(distance);
            }
         } catch (Exception e) {
            ;
         }

         // Sorting runs even if parsing stopped early and uses PoiItem.compareTo, so the nearest
         // pharmacy comes first.
         Collections.sort(this.pharmacyActivity.mPharmacyList);
         this.pharmacyActivity.showPoiList(this.pharmacyActivity.mPharmacyList);
      }

   }

   @Override
   public void onRequestStart() {
   }
}
