/*
 * Receives the nearby-hospital response for NearbyHospitalActivity and, when the status is OK,
 * hands the list inside the OperationResult payload to the activity for display. Cancellation,
 * progress and start events do nothing, and non-OK responses cause no UI change.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import java.util.List;

import me.garsavio.g7anno.network.http.a.HttpResponse2;
import me.garsavio.g7anno.network.http.a.RequestCallback;
import me.garsavio.model.api.OperationResult;

class HospitalActivityCallback implements RequestCallback {
   final NearbyHospitalActivity hospitalActivity;

   HospitalActivityCallback(NearbyHospitalActivity activity) {
      this.hospitalActivity = activity;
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
         // The payload is unwrapped twice: the response data is an OperationResult whose own data
         // is the hospital list.
         this.hospitalActivity.showPoiList((List)((OperationResult)response.getData()).getData());
      } else if(response.isSuccess() && !response.isStatusOK()) {
         ;
      }

   }

   @Override
   public void onRequestStart() {
   }
}
