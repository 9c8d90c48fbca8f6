/*
 * Focus listener for tabs that keeps MainActivity's mCurrentIndex in step with the focused tab. A
 * tab gaining focus goes to full opacity, the shared focus mask is shown and moved over it, and
 * the view pager follows. A tab losing focus drops to half opacity.
 */
package me.garsavio.tvdoctor.homepage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class TabFocusChangeListener implements View.OnFocusChangeListener {
    final MainActivity activity;

    TabFocusChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // The index is set on both gaining and losing focus, not only when a tab is gained.
        activity.mCurrentIndex = parent.indexOfChild(view);
        if (hasFocus) {
            view.setAlpha(1.0f);
            activity.mFocusMask.setVisibility(View.VISIBLE);

            int[] pos = new int[2];
            // Window coordinates set the mask's margins: a tab at (200, 80) gives leftMargin 200
            // and topMargin 50, which places the mask 30 pixels above the tab's top.
            view.getLocationInWindow(pos);
            FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams)activity.mFocusMask.getLayoutParams();
            layoutParams.leftMargin = pos[0];
            layoutParams.topMargin = pos[1] - 30;
            activity.mFocusMask.setLayoutParams(layoutParams);
            // The null check lets focus arrive before the pager exists.
            if (activity.mViewPager != null) {
                activity.mViewPager.setCurrentItem(activity.mCurrentIndex);
            }
        } else {
            view.setAlpha(0.5f);
        }

    }
}
