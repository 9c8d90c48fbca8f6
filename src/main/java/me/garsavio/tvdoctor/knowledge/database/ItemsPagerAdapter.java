/*
 * Splits groups of health items into pages of 16 for a ViewPager. Each group takes ceil(size / 16)
 * pages, and groups follow each other in list order, so a page position maps to one group and a
 * slice within it. getItem builds a KnowledgeListFragment for that slice and records the slice's
 * capital. instantiateItem and destroyItem keep a map of the fragments that are currently live.
 * findPagePosition and getPageCapital convert between a group's capital and page positions with
 * the same arithmetic.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Pair;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

class ItemsPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Items per page; (n + 15) / 16 is ceiling division, so 16 items give 1 page and 17 give 2.
	 */
	private static final int PAGE_SIZE = 16;
	
	/**
	 * Live fragments by page position; entries are added by getItem and instantiateItem and
	 * removed by destroyItem.
	 */
	private HashMap<Integer, KnowledgeListFragment> fragments = new HashMap<Integer, KnowledgeListFragment>();
	/**
	 * Capital of each page that getItem has built; entries are never removed.
	 */
	private HashMap<Integer, String> pageTitles = new HashMap<Integer, String>();
	
	final KnowledgeItemsActivity activity;
	
	/**
	 * Null when built with the two-argument constructor, which makes getCount return 0.
	 */
	private ArrayList<LinkedList<HealthItem>> itemGroups=null;
	
	public ItemsPagerAdapter(KnowledgeItemsActivity activity, FragmentManager fm) {
		super(fm);
		this.activity=activity;
	}
	
	/**
	 * The raw list must hold LinkedList<HealthItem> groups; any other element type throws
	 * ClassCastException when it is iterated.
	 */
	public ItemsPagerAdapter(KnowledgeItemsActivity activity, FragmentManager fm, ArrayList items) {
		super(fm);
		this.activity=activity;
		this.itemGroups=items;
	}

	/**
	 * Returns the inclusive first and last page of the group whose first item has this capital, or
	 * (-1, -1) when no group matches. Example with group sizes 20 and 5: the first group gives (0,
	 * 1), and the second gives (2, 2 + 4 / 16) = (2, 2).
	 */
	public Pair<Integer, Integer> findPagePosition(String name) {
		int begin = -1;
		int end = -1;
		
		if(itemGroups!=null){
			int pos=0;
			for(int i=0;i<itemGroups.size();++i){
				// Only each group's first item is compared, so every group must be non-empty and
				// is treated as sharing one capital.
				if(itemGroups.get(i).get(0).getCapital().equals(name)){
					begin=pos;
					end=pos+(itemGroups.get(i).size()-1)/PAGE_SIZE;
					break;
				}
				
				// Skips past this group's pages before testing the next group.
				pos+=(itemGroups.get(i).size()+PAGE_SIZE-1)/PAGE_SIZE;
			}
		}
		
		return new Pair<Integer, Integer>(begin, end);
	}
	
	/**
	 * Subtracts each group's page count from the position until it goes negative. Sizes 20 and 5
	 * with position 2: 2 - 2 = 0, then 0 - 1 = -1, so the result is the second group's capital.
	 * itemGroups must be non-null.
	 */
	public String getPageCapital(int position) {
		// The page may not be built yet: its capital comes from the groups.
		int p = position;
		for (LinkedList<HealthItem> g : itemGroups) {
			p -= (g.size() + PAGE_SIZE - 1) / PAGE_SIZE;
			if (p < 0) return g.get(0).getCapital();
		}
		// Reached only for positions past the last page; returns the capital getItem recorded, or
		// null.
		return pageTitles.get(Integer.valueOf(position));
	}
	
	public KnowledgeListFragment getFragment(int pos){
		return fragments.get(Integer.valueOf(pos));
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		fragments.remove((Integer) position);
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// FragmentPagerAdapter may hand back a fragment that the FragmentManager re-attached
		// instead of calling getItem, so recording it here keeps the map current after a restore.
		Object item = super.instantiateItem(container, position);
		fragments.put(Integer.valueOf(position), (KnowledgeListFragment) item);
		return item;
	}
	
	@Override
	public int getCount() {
		// Total page count, summed over groups with the same ceiling division.
		int count=0;
		
		if(itemGroups!=null){
			for(LinkedList<HealthItem> g : itemGroups){
				count+=(g.size()+PAGE_SIZE-1)/PAGE_SIZE;
			}
		}
		
		return count;
	}

	@Override
	public Fragment getItem(int position) {
		List<HealthItem> itemList=null;
		
		// Walks the groups, reducing the position by each group's page count until it falls inside
		// one group; itemGroups must be non-null.
		Iterator<LinkedList<HealthItem>> iter=itemGroups.iterator();
		int currentPos=position;
		
		while(iter.hasNext()){
			LinkedList<HealthItem> v=iter.next();
			
			int pageCount=(v.size()+PAGE_SIZE-1)/PAGE_SIZE;
			if(currentPos<pageCount){
				// A full page when the group still holds 16 items from this page onward, otherwise
				// the group's last, partial page. With 20 items and page 1: 20 < 32, so the slice
				// is subList(16, 20), which is 4 items.
				if(v.size()>=PAGE_SIZE*(currentPos+1)){
					// subList returns a view of the group, so the fragment sees the group's
					// backing list rather than a copy.
					itemList=v.subList(currentPos*PAGE_SIZE, (currentPos+1)*PAGE_SIZE);
				}
				else{
					itemList=v.subList(currentPos*PAGE_SIZE, v.size()); 
				}
				break;
			}
			
			currentPos-=pageCount;
		}
		
		
		// A position at or beyond getCount leaves itemList null and throws here.
		pageTitles.put(Integer.valueOf(position), itemList.get(0).getCapital());
		
		KnowledgeListFragment fragment = new KnowledgeListFragment();
		fragment.setItemsList(itemList);
		
		fragments.put(Integer.valueOf(position), fragment);
		
		fragment.setOnHealthItemSelectedListener(activity.getOnHealthItemSelectedListener());
		// The fragment gets the pager's current width and height; before the pager has been laid
		// out these are 0.
		fragment.setRect(new Rect(0, 0, activity.mViewPager.getRight() - activity.mViewPager.getLeft(), 
				activity.mViewPager.getBottom() - activity.mViewPager.getTop()));
		
		return fragment;
	}
	
}
