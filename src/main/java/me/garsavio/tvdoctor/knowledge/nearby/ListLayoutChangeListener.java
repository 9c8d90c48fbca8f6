/*
 * Forwards a list view's new bounds to NearbyListFragment.relayout, but only when the view's
 * position or size actually changed.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import android.view.View;

class ListLayoutChangeListener implements View.OnLayoutChangeListener {
   final NearbyListFragment listFragment;

   ListLayoutChangeListener(NearbyListFragment fragment) {
      this.listFragment = fragment;
   }

   @Override
   public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Layout passes that leave all four edges unchanged are skipped, so relayout does not run on
      // every pass.
      if(left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
         this.listFragment.relayout(view, left, top, right, bottom);
      }

   }
}
