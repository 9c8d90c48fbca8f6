package me.garsavio.tvdoctor.homepage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.askdoctor.AskDoctorFragment;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.family.FamilyFragment;
import me.garsavio.tvdoctor.knowledge.database.AvatarFragment;
import me.garsavio.tvdoctor.knowledge.nearby.NearbyHospitalFragment;
import me.garsavio.tvdoctor.knowledge.nearby.NearbyPharmacyFragment;

/**
 * Tab home: a tab bar (ask doctor, avatar, hospital, pharmacy, family) with a mask over the
 * focused tab, above a pager of the matching fragments. Tab i shows page i.
 */
@ContentLayout(id = R.layout.activity_main)
public class MainActivity extends UActivity {
    private static final Class<?>[] PAGES = {AskDoctorFragment.class, AvatarFragment.class,
            NearbyHospitalFragment.class, NearbyPharmacyFragment.class, FamilyFragment.class};

    @ViewId(id = R.id.tabbar_layout_main)
    ViewGroup mTabBar;
    @ViewId(id = R.id.main_page_tab_content)
    ViewPager mViewPager;
    @ViewId(id = R.id.tabbar_view_mask)
    View mFocusMask;
    int mCurrentIndex;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return Fragment.instantiate(MainActivity.this, PAGES[position].getName());
            }

            @Override
            public int getCount() {
                return PAGES.length;
            }

            Object mShown;

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                mShown = object;
            }

            /** The pages beside the shown one exist too; they may not take the focus they ask for on resume. */
            @Override
            public void finishUpdate(ViewGroup container) {
                super.finishUpdate(container);
                for (Fragment page : getSupportFragmentManager().getFragments()) {
                    if (page.getView() instanceof ViewGroup) {
                        ((ViewGroup) page.getView()).setDescendantFocusability(page == mShown
                                ? ViewGroup.FOCUS_BEFORE_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    }
                }
            }
        });
        View.OnClickListener clickListener = new TabClickListener(this);
        View.OnFocusChangeListener focusListener = new TabFocusChangeListener(this);
        for (int i = 0; i < mTabBar.getChildCount(); i++) {
            mTabBar.getChildAt(i).setOnClickListener(clickListener);
            mTabBar.getChildAt(i).setOnFocusChangeListener(focusListener);
        }
        mTabBar.post(new TabAlphaRunnable(this)); // once laid out, so the mask finds the tab
    }
}
