package me.garsavio.tvdoctor.knowledge.search.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.model.api2.ModelRequest;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.knowledge.search.DiseaseDetailFragment;
import me.garsavio.tvdoctor.knowledge.search.DiseaseInfo;

/**
 * Detail of one disease, by id: a left bar of section tabs (focus turns the page) beside a pager of
 * DiseaseDetailFragment pages. The title shows the disease's departments.
 */
@ContentLayout(id = R.layout.activity_disease_pager_detail)
public class DiseaseDetailPagerActivity extends UActivity {
    @IntentArgs(key = "id")
    private String mDiseaseId;
    @ViewId(id = R.id.disease_pager_tv_title)
    private TextView mTitleView;
    @ViewId(id = R.id.disease_detail_ll_left_bar)
    private LinearLayout mLeftBar;
    @ViewId(id = R.id.disease_detail_vp_content)
    private ViewPager mViewPager;

    DiseaseInfo mDiseaseInfo;
    int mSelectedIndex;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        getLoadingFragment().showLoading();
        getOperationScheduler().sendOperation(new ModelRequest(String.format("/api/v4/disease_detail/%s/", mDiseaseId),
                DiseaseInfo.class, new DiseaseDetailCallback(this)));
    }

    final void setViews() {
        if (mDiseaseInfo.getDepartments() != null) {
            mTitleView.setText(TextUtils.join(" ", mDiseaseInfo.getDepartments()));
        }
        String[][] sections = {{"简介", mDiseaseInfo.getDescription()}, {"症状", mDiseaseInfo.getSymptoms()},
                {"治疗", mDiseaseInfo.getCure()}, {"预防", mDiseaseInfo.getPrevention()}};
        final List<String> contents = new ArrayList<String>();
        View.OnFocusChangeListener tabListener = new TabFocusListener(this);
        for (String[] section : sections) {
            if (!TextUtils.isEmpty(section[1])) {
                TextView tab = (TextView) getLayoutInflater().inflate(R.layout.cell_disease_detail_pager, mLeftBar, false);
                tab.setText(section[0]);
                tab.setTag(contents.size());
                tab.setAlpha(0.5f);
                tab.setFocusable(true);
                tab.setOnFocusChangeListener(tabListener);
                mLeftBar.addView(tab);
                contents.add(section[1]);
            }
        }
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return contents.size();
            }

            @Override
            public Fragment getItem(int position) {
                DiseaseDetailFragment fragment = new DiseaseDetailFragment();
                fragment.setContent(contents.get(position));
                return fragment;
            }
        });
        if (mLeftBar.getChildCount() > 0) {
            mLeftBar.getChildAt(0).requestFocus();
        }
    }

    final void setCurrentPage(int index) {
        mViewPager.setCurrentItem(index);
    }
}
