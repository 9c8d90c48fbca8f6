package me.garsavio.tvdoctor.knowledge.database;

import android.support.v4.view.ViewPager;

/**
 * A selected page selects its capital in the index and updates the arrows.
 */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final KnowledgeItemsActivity mActivity;

	PageChangeListener(KnowledgeItemsActivity activity) {
		mActivity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		mActivity.onSelectPage(position);
	}
}
