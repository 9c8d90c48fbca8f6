/*
 * Runs after body parts load: selects the activity's current body part, shows the pager, and shows
 * the right arrow only when the pager has two or more pages.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.view.View;

class BodyPartSelectRunnable implements Runnable {
	final BodyPartsLoader mParent;
	
	BodyPartSelectRunnable(BodyPartsLoader p) {
		mParent = p;
	}
	
	@Override
	public void run() {
		mParent.mActivity.onSelectBodyPart(mParent.mActivity.mBodyPart);
		mParent.mActivity.mViewPager.setVisibility(View.VISIBLE);
		mParent.mActivity.mRightArrow.setVisibility(
				mParent.mActivity.mViewPager.getAdapter().getCount() - 1 > 0  ?
				View.VISIBLE : View.INVISIBLE);
	}
}
