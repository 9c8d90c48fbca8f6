/*
 * Runnable that dims every tab in MainActivity's mTabBar to half opacity and then gives focus to
 * the tab at mCurrentIndex.
 */
package me.garsavio.tvdoctor.homepage;

import android.view.View;

class TabAlphaRunnable implements Runnable {
    final MainActivity activity;

    TabAlphaRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int tabCount = activity.mTabBar.getChildCount();
        for (int i = 0; i < tabCount; ++i) {
            View view = activity.mTabBar.getChildAt(i);
            view.setAlpha(0.5f);
        }
        // Focus is requested after the dimming, so a focus listener on that tab can raise it back
        // to full opacity.
        activity.mTabBar.getChildAt(activity.mCurrentIndex).requestFocus();
    }
}
