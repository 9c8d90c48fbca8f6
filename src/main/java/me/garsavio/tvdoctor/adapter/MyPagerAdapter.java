/*
 * Pager adapter that cycles a list of WebImageView pages over 20000 positions by mapping each
 * position to position % 5. The list must therefore hold at least five views.
 */
package me.garsavio.tvdoctor.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import me.garsavio.tvdoctor.widget.WebImageView;

public class MyPagerAdapter extends PagerAdapter {
	private ArrayList<WebImageView> images;
	private Context context;
	
	public MyPagerAdapter(Context context, ArrayList<WebImageView> images) {
		this.context = context;
		this.images = images;
	}

	// a large count lets the five images cycle endlessly
	@Override
	public int getCount() {
		return 20000;
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so identity comparison is
		// enough.
		return view == object;
	}

	/**
	 * Detaches the shared view that position % 5 maps to.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(images.get(position % 5));
    }
	
	/**
	 * A view can have only one parent, so the shared view is removed before being added at index
	 * 0, in case it is still attached.
	 */
	@Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).removeView(images.get(position % 5));
        ((ViewPager) container).addView(images.get(position % 5), 0);
        // Example: position 7 adds and returns images.get(2), as do positions 2 and 12.
        return images.get(position % 5);
    }

}
