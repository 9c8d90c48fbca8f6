/*
 * When the banner stops scrolling, this shows the title of the advert now in view and sets the
 * type icon from its info, both read from the shared OTTMain1Activity.bean list.
 */
package me.garsavio.tvdoctor.activity;

import me.garsavio.tvdoctor.view.banner.OnScrollFinishedListener;

/**
 * 广告栏滑动之后，更改焦点图标题
 *
 */
class BannerScrollListener implements OnScrollFinishedListener {
    final OTTMain1Activity activity;

    BannerScrollListener(OTTMain1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollFinished(int position) {

        // Nothing changes until the bean and its list are present, and position indexes the list
        // directly with no wrapping.
        if (OTTMain1Activity.bean != null && OTTMain1Activity.bean.list != null && OTTMain1Activity.bean.list.get(position) != null) {
            activity.focus_title.setText(OTTMain1Activity.bean.list.get(position).title);
            activity.setTypeImage(activity.banner_type,OTTMain1Activity.bean.list.get(position).info );
        }
    }

}
