package me.garsavio.tvdoctor.askdoctor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Keeps a reference to the owning fragment.
 */
public class DoctorListPagesFragment$TabPagerAdapter extends FragmentPagerAdapter {

	public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	final DoctorListPagesFragment owner;

	public DoctorListPagesFragment$TabPagerAdapter(DoctorListPagesFragment f, FragmentManager fm) {
		super(fm);
		owner = f;
	}

	@Override
	public int getCount() {
		// With a count of zero the pager asks for no items, so getItem is not reached.
		return 0;
	}

	@Override
	public Fragment getItem(int pos) {
		return null;
	}
}
