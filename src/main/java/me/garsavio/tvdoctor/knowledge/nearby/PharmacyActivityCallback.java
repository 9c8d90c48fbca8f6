/*
 * First step of the activity's pharmacy lookup: on an OK response it stores the parsed pharmacy
 * list in NearbyPharmacyActivity.mPharmacyList and then starts the coordinate conversion through
 * convertCoord().
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import java.util.List;

import me.garsavio.g7anno.network.http.a.HttpResponse2;
import me.garsavio.g7anno.network.http.a.RequestCallback;

class PharmacyActivityCallback implements RequestCallback {
   final NearbyPharmacyActivity pharmacyActivity;

   PharmacyActivityCallback(NearbyPharmacyActivity activity) {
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
         // mPharmacyList is shared state: PharmacyActivityCoordCallback later updates its items by
         // index, so it is assigned before convertCoord() runs.
         this.pharmacyActivity.mPharmacyList = (List)response.getData();
         this.pharmacyActivity.convertCoord();
      } else if(response.isSuccess() && !response.isStatusOK()) {
         ;
      }

   }

   @Override
   public void onRequestStart() {
   }
}
