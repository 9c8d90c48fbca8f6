/*
 * Forwards each click it receives to the owning TabMainRecommendVideoView's onClickAction, passing
 * the clicked view along unchanged.
 */
package me.garsavio.tvdoctor.widget;

import android.view.View;

class TabMainRecommendVideoClickListener implements View.OnClickListener{
    final TabMainRecommendVideoView videoView;
    TabMainRecommendVideoClickListener(TabMainRecommendVideoView videoView){
        this.videoView = videoView;
    }
    
    @Override
    public void onClick(View v) {
        this.videoView.onClickAction(v);
    }
}
