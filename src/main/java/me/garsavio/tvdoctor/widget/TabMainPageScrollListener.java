/*
 * When the banner finishes scrolling, copies the title and info of the item now at currentItem
 * from the page view's bean into the page's focus title and logo image.
 */
package me.garsavio.tvdoctor.widget;

import me.garsavio.tvdoctor.view.banner.OnScrollFinishedListener;

class TabMainPageScrollListener implements OnScrollFinishedListener {

    final TabMainPageView pageView;

    TabMainPageScrollListener(TabMainPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onScrollFinished(int currentItem) {
        // All three checks must pass; a null bean, list or item leaves the title and logo exactly
        // as they were.
        boolean validState = this.pageView.bean != null
                && this.pageView.bean.list != null
                && this.pageView.bean.list.get(currentItem) != null;
        if (validState) {
            this.pageView.focus_title.setText(this.pageView.bean.list.get(currentItem).title);
            this.pageView.setTypeImage(this.pageView.main_logo, this.pageView.bean.list.get(currentItem).info);
        }
    }
}
