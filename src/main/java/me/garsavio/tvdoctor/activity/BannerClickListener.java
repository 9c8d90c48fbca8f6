/*
 * Turns a click on the banner pager into handling of the advert shown on the current page, which
 * is looked up in the shared OTTMainActivity.bean list.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;

import me.garsavio.tvdoctor.view.MyViewPager;

/**
 * 广告点击之后，解析当前广告的信息
 *
 */
class BannerClickListener implements View.OnClickListener {
    final OTTMainActivity activity;

    BannerClickListener(OTTMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int temp_position = ((MyViewPager) v).getCurrentPage();
        // The page index is taken modulo 5, so page 7 reads entry 2, and entries 0 to 4 must
        // exist.
        String info = OTTMainActivity.bean.list.get(temp_position % 5).info;
        activity.parseInfo(info);
    }
}
