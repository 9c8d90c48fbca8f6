/*
 * Restyles a list item as focus moves onto or off it. The icon comes from the type of the
 * ContentItem stored as the view's tag, and the highlight background is shown only while the item
 * holds focus.
 */
package me.garsavio.tvdoctor.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.bean.ContentItem;

class TabMainRecommendFitnessFocusListener implements View.OnFocusChangeListener{
    final TabMainRecommendFitnessView fitnessView;
    TabMainRecommendFitnessFocusListener(TabMainRecommendFitnessView fitnessView){
        this.fitnessView = fitnessView;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both child ids must exist inside the item view; they are looked up again on each focus
        // change.
        RelativeLayout item_bg = (RelativeLayout) v.findViewById(R.id.item_bg);
        ImageView item_icon = (ImageView) v.findViewById(R.id.item_icon);
  
        ContentItem contentItem = (ContentItem) v.getTag();
        // With no ContentItem tag the icon stays as it was, while the background still follows
        // focus.
        if (contentItem != null) {
            String type = contentItem.type;
            //查询的项目中type值为video表示是视频项目，否则都为文章项目
            if ("video".equals(type)) {

                item_icon.setImageResource(R.drawable.video_play);
            } else {

                item_icon.setImageResource(R.drawable.new_icon);
            }
        }
        // INVISIBLE keeps the background's space in the layout, so losing focus does not shift or
        // resize the item.
        if (hasFocus) {
            item_bg.setVisibility(View.VISIBLE);
        } else {
            item_bg.setVisibility(View.INVISIBLE);
        }   
    }
}
