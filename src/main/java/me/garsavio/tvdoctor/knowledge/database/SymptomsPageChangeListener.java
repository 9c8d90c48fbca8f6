package me.garsavio.tvdoctor.knowledge.database;

import android.support.v4.view.ViewPager;

/**
 * A selected page selects its body part and updates the arrows.
 */
class SymptomsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final SymptomsActivity mActivity;

	SymptomsPageChangeListener(SymptomsActivity activity) {
		mActivity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		mActivity.selectPage(position);
	}
}
