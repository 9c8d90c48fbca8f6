/*
 * Keeps a TVGridFragment's page index in step with its ViewPager and puts focus back on a suitable
 * view whenever a page is selected.
 */
package me.garsavio.tvdoctor.base;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

class PageChangeListener implements OnPageChangeListener {
    final TVGridFragment fragment;

    PageChangeListener(TVGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.mCurrentPage = position;
        // Prefers the view remembered for this page index; if none is stored it falls back to the
        // fragment's first view, and with neither, nothing is given focus.
        if (fragment.mFocusViews.containsKey(fragment.mCurrentPage)) {
            ((View) fragment.mFocusViews.get(fragment.mCurrentPage)).requestFocus();
        } else if (fragment.mFirstView != null) {
            fragment.mFirstView.requestFocus();
        }
        fragment.showArrows();
    }
}
