/*
 * Fragment that places a view pager under a tab bar. When the view is built it attaches a
 * TabPagerAdapter backed by the activity's support fragment manager and a TabPageChangeListener
 * that holds this fragment. The department names and the view rectangle are stored through
 * setters.
 */
package me.garsavio.tvdoctor.askdoctor;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Random;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.KeyViewPager;
import me.garsavio.tvdoctor.base.UFragment;

@ContentLayout(id = R.layout.fragment_doctor_list_pages)
public class DoctorListPagesFragment extends UFragment {

	@ViewId(id = R.id.pager_indicator)
	private LinearLayout mTabBar;
	@ViewId(id = R.id.tab_content)
	KeyViewPager mViewPager;
	private TabPagerAdapter mAdapter;
	private String mDepartment;
	private String mDepartmentSub;
	private Rect mViewRect;

	public void creatTestData() {
		int number = Math.abs(new Random().nextInt()) % 10 + 1;
		for (int i = 0; i < number; ++i) {
		}
	}

	@Override
	protected void initView(View v) {
		super.initView(v);
		creatTestData();
		// The activity's fragment manager is used here, not this fragment's child manager.
		mAdapter = new TabPagerAdapter(this, getActivity().getSupportFragmentManager());
		mViewPager.setAdapter(mAdapter);
		mViewPager.setOnPageChangeListener(new TabPageChangeListener(this));
	}

	@Override
	public void onViewCreated(View v, Bundle savedState) {
		super.onViewCreated(v, savedState);
		// Forces the root view to redraw once it has been created.
		v.invalidate();
	}

	public void setDepartmentInfo(String department, String departmentSub) {
		this.mDepartment = department;
		this.mDepartmentSub = departmentSub;
	}

	public void setRect(Rect rect) {
		mViewRect = rect;
		// Logs the rectangle's right and bottom edges at error level under the tag LAYOUT.
		Log.e("LAYOUT", "set rect " + rect.right + ", " + rect.bottom);
	}

	/**
	 * Pager adapter that keeps a reference to its owning fragment and exposes a public list of
	 * page fragments.
	 */
	public static class TabPagerAdapter extends FragmentPagerAdapter {

		public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
		final DoctorListPagesFragment owner;

		public TabPagerAdapter(DoctorListPagesFragment f, FragmentManager fm) {
			super(fm);
			owner = f;
		}

		@Override
		public int getCount() {
			return 0;
		}

		@Override
		public Fragment getItem(int pos) {
			return null;
		}
	}
}
