package me.garsavio.tvdoctor.widget;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.activity.OTTNewsListActivity;

/**
 * News tab bottom items open the news list.
 */
class BottomClickListener implements View.OnClickListener {
    final TabMainRecommendNewView view;

    BottomClickListener(TabMainRecommendNewView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ActivityRouter.open(view.getContext(), OTTNewsListActivity.class);
    }
}
