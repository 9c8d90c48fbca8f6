/*
 * Serves the tab pages of OTTMain2Activity from its mViewCache list, so the page count and each
 * page's view come straight from that cache.
 */
package me.garsavio.tvdoctor.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

/**
 * 切换页签
 *
 */
class MainPagerAdapter extends PagerAdapter {
    final OTTMain2Activity activity;

    MainPagerAdapter(OTTMain2Activity activity) {
        this.activity = activity;
    }

    /**
     * The view is only detached from the pager and stays in the cache, so instantiateItem can add
     * it again later.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) activity.mViewCache.get(position));
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        return activity.mViewCache.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        Log.i("instantiateItem", position + "");
        ((ViewPager) container).addView((View) activity.mViewCache.get(position), 0);
        // The cached view itself is returned as the page key, which lets isViewFromObject compare
        // by identity.
        return activity.mViewCache.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
