/*
 * Pages the symptoms of each body part, 12 to a page. The gender chooses which count to use: 1
 * selects maleCount, and any other value selects femaleCount. Each part takes ceil(count / 12)
 * pages, and parts follow each other in list order. getItem maps a position to a body id and a
 * page index within that part, then hands both, with the gender, to a new SymptomsListFragment as
 * arguments. getPagePosition returns a part's page range, with start inclusive and end exclusive.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.util.Pair;

import java.util.List;

import me.garsavio.tvdoctor.db.BodyPart;

class SymptomsPagerAdapter extends FragmentPagerAdapter {
	
	/**
	 * Null when built with the two-argument constructor; every method below iterates it, so it
	 * must be set.
	 */
	private List<BodyPart> mEntries = null;
	final SymptomsActivity mActivity;
	
	/**
	 * Lazily computed total; 0 means not yet computed, so a real total of 0 is recomputed on each
	 * call.
	 */
	private int mPageCount = 0;
	
	private int mGender;
	
	public SymptomsPagerAdapter(SymptomsActivity act, FragmentManager fm) {
		super(fm);
		mActivity = act;
	}
	
	public SymptomsPagerAdapter(SymptomsActivity act, FragmentManager fm, List data, int gender) {
		super(fm);
		mActivity = act;
		mEntries = data;
		
		mGender = gender;
	}
	
	/**
	 * Returns [start, end) pages for the body id, or (-1, -1) if absent. With counts 25 and 5, the
	 * second part gives start 3 and end 4.
	 */
	public Pair<Integer, Integer> getPagePosition(int bodyId) {
		int start = 0, end = 0;
		
		for (BodyPart p : mEntries) {
			
			// Ceiling division by 12: a count of 25 gives (25 + 11) / 12 = 3 pages, and a count of
			// 0 gives none.
			int pi = ((mGender == 1 ? p.maleCount : p.femaleCount) + 12 - 1) / 12;
							
			start = end;
			end += pi;
			
			if (p.bodyId == bodyId) return new Pair<Integer, Integer>(start, end);
		}
		
		return new Pair<Integer, Integer>(-1, -1);
	}
	
	@Override
	public int getCount() {
		if (mPageCount == 0) {
			for (BodyPart p : mEntries) {
				mPageCount += ((mGender == 1 ? p.maleCount : p.femaleCount) + 12 - 1) / 12;
			}
		}
		
		return mPageCount;
	}

	@Override
	public Fragment getItem(int position) {
		// Both stay 0 if the position is past every part's pages.
		int bodyId = 0, pageInBody = 0;
		
		for (BodyPart p : mEntries) {
			int pi = ((mGender == 1 ? p.maleCount : p.femaleCount) + 12 - 1) / 12;
			if (position < pi) {
				bodyId = p.bodyId;
				// The position has already been reduced by earlier parts' pages. With counts 25
				// and 5, position 3 fails 3 < 3, becomes 0, and selects the second part's page 0.
				pageInBody = position;
				break;
			} else {
				position -= pi;
			}
		}
		
		Log.e("PAGE", "gender: " + mGender + ", index" + pageInBody + ", part" + bodyId);
		
		SymptomsListFragment frag = new SymptomsListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("gender", mGender);
		bundle.putInt("bodypart", bodyId);
		bundle.putInt("index", pageInBody);
		frag.setArguments(bundle);
		// The fragment gets the pager's current size, which is 0 by 0 before the pager has been
		// laid out.
		frag.setRect(new Rect(0, 0,  mActivity.mViewPager.getRight() - mActivity.mViewPager.getLeft(),
				mActivity.mViewPager.getBottom() - mActivity.mViewPager.getTop()));
		
		return frag;
	}

}
