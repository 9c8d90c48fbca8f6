/*
 * Plays a zoom-in animation on a view when it gains focus and a zoom-out animation when it loses
 * focus, loading each animation through the owning list fragment's activity.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import android.view.View;
import android.view.animation.AnimationUtils;

import me.garsavio.tvdoctor.R;

class FocusZoomListener implements View.OnFocusChangeListener {
   final NearbyListFragment listFragment;

   FocusZoomListener(NearbyListFragment fragment) {
      this.listFragment = fragment;
   }

   @Override
   public void onFocusChange(View view, boolean hasFocus) {
      // Each focus change loads a fresh animation instance from resources.
      if(hasFocus) {
         view.startAnimation(AnimationUtils.loadAnimation(this.listFragment.getActivity(), R.anim.home_content_zoom_in));
      } else {
         view.startAnimation(AnimationUtils.loadAnimation(this.listFragment.getActivity(), R.anim.home_content_zoom_out));
      }

   }
}
