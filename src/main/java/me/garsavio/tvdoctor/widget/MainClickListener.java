package me.garsavio.tvdoctor.widget;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.activity.OTTNewActivity;
import me.garsavio.tvdoctor.activity.OTTVideoActivity;
import me.garsavio.tvdoctor.bean.ContentItem;

/**
 * News tab tiles: a video item plays its content URL, any other item opens the article whose id
 * is its content.
 */
class MainClickListener implements View.OnClickListener {
    final TabMainRecommendNewView view;

    MainClickListener(TabMainRecommendNewView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ContentItem item = (ContentItem) v.getTag();
        if (item == null) {
            return;
        }
        if ("video".equals(item.type)) {
            ActivityRouter.open(view.getContext(), OTTVideoActivity.class, "url", item.content, "title", item.title);
        } else {
            ActivityRouter.open(view.getContext(), OTTNewActivity.class, "newId", item.content);
        }
    }
}
