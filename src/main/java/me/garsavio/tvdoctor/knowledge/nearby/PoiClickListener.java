/*
 * Click handler bound to one Poi; a click asks the owning NearbyListFragment to open that Poi's
 * detail screen.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import android.view.View;

class PoiClickListener implements View.OnClickListener {
   final NearbyListFragment listFragment;
   final Poi poi;

   PoiClickListener(NearbyListFragment fragment, Poi poi) {
      this.listFragment = fragment;
      this.poi = poi;
   }

   @Override
   public void onClick(View view) {
      this.listFragment.gotoPoiDetail(this.poi);
   }
}
