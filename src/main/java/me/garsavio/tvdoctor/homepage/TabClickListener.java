/*
 * Click listener for a tab that takes the clicked view's position among its siblings as the
 * current index and switches mViewPager to that page.
 */
package me.garsavio.tvdoctor.homepage;

import android.view.View;
import android.view.ViewGroup;

class TabClickListener implements View.OnClickListener {
    final MainActivity activity;

    TabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tab must sit directly in a ViewGroup; clicking its third child gives index 2.
        ViewGroup parent = (ViewGroup) view.getParent();
        activity.mCurrentIndex = parent.indexOfChild(view);
        activity.mViewPager.setCurrentItem(activity.mCurrentIndex);
    }
}
