package me.garsavio.tvdoctor.knowledge.search;

import android.support.v4.view.ViewPager;

/**
 * A selected page selects its section title in the index row.
 */
class SearchPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final SectionedSearchResultActivity activity;

    SearchPageChangeListener(SectionedSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.onSelectIndex(position);
    }
}
