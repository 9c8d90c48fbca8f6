/*
 * On success, stores the returned pharmacy list in NearbyPharmacyFragment.mPharmacyList and starts
 * coordinate conversion with convertCoord(); failures produce no action.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import java.util.List;

import me.garsavio.g7anno.network.http.a.SimpleRequestListener;

class PharmacyFragmentCallback extends SimpleRequestListener {
   final NearbyPharmacyFragment pharmacyFragment;

   PharmacyFragmentCallback(NearbyPharmacyFragment fragment) {
      super();
      this.pharmacyFragment = fragment;
   }

   @Override
   public void onRequestFailed(int code, Exception error) {
   }

   @Override
   public void onRequestSucceeded(Object data) {
      // Assigned before convertCoord() because PharmacyFragmentCoordCallback later fills these
      // same items by index.
      this.pharmacyFragment.mPharmacyList = (List)data;
      this.pharmacyFragment.convertCoord();
   }
}
