/*
 * Handles the nearby-hospital request for NearbyHospitalFragment: on success it stores the
 * OperationResult's list in the fragment's mPoiList and asks it to show the points; on failure, or
 * when no data arrives, it shows a network-location-failure toast.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import java.util.ArrayList;

import me.garsavio.g7anno.network.http.a.SimpleRequestListener;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.R;

class HospitalFragmentCallback extends SimpleRequestListener {
   final NearbyHospitalFragment hospitalFragment;

   HospitalFragmentCallback(NearbyHospitalFragment fragment) {
      super();
      this.hospitalFragment = fragment;
   }

   @Override
   public void onRequestFailed(int code, Exception error) {
      this.hospitalFragment.showToast(R.string.network_location_failed);
   }

   @Override
   public void onRequestSucceeded(Object data) {
      // Null data goes down the same path as a failure, through onRequestFailed(-1, null), so the
      // user gets the toast instead of an empty list.
      if(data != null) {
         OperationResult result = (OperationResult)data;
         if(result != null) {
            // The list is stored on the fragment before showPois() is called.
            this.hospitalFragment.mPoiList = (ArrayList)result.getData();
            this.hospitalFragment.showPois();
            return;
         }
      }

      this.onRequestFailed(-1, null);
   }
}
