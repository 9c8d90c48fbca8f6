/*
 * Binds one health item to a view so that clicking it asks the list fragment to open that item's
 * detail.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.view.View;

class HealthItemClickListener implements View.OnClickListener {
	final KnowledgeListFragment mFragment;
	final HealthItem mItem;
	
	HealthItemClickListener(KnowledgeListFragment f, HealthItem item) {
		mFragment = f;
		mItem = item;
	}
	
	@Override
	public void onClick(View arg0) {
		mFragment.gotoHealthItemDetail(mItem);
	}
}
