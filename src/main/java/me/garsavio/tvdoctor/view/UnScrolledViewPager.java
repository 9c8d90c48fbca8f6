/*
 * View pager whose scrollTo is skipped while the public noScroll flag is true; setScrollable
 * copies its argument into that flag unchanged.
 */
package me.garsavio.tvdoctor.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class UnScrolledViewPager extends ViewPager {
	public boolean noScroll = false;

	public UnScrolledViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UnScrolledViewPager(Context context) {
		super(context);
	}

	public void scrollTo(int x, int y) {
		if (noScroll)
			return;
		else
			super.scrollTo(x, y);
	}

	public void setScrollable(boolean flag) {
		this.noScroll = flag;
	}

}
