/*
 * Lists the symptoms of the body part passed as "bodypart", split into pages of a ViewPager.
 * onContinueCreate goes fullscreen, hides the pager and posts a BodyPartsLoader 100 ms later.
 * loadBodyParts fetches the sub-parts from SymptomDao and builds a SymptomsPagerAdapter for them
 * with the intent's gender. Each body part covers a half-open page range from the adapter, which
 * onSelectBodyPart and selectPage use to match parts to pages.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.List;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.db.BodyPart;
import me.garsavio.tvdoctor.db.SymptomDao;

/**
 * 某一个部位的症状列表。
 */
@ContentLayout(id = R.layout.activity_symptoms)
public class SymptomsActivity extends UActivity {
    private List<BodyPart> mBodypartList = null;
    private int mCurrentBodyPart = -1;

    @ViewId(id = R.id.symptoms_imageview_left)
    private ImageView mLeftArrow;
    @ViewId(id = R.id.symptoms_imageview_right)
    ImageView mRightArrow;

    @IntentArgs(key = "bodypart")
    int mBodyPart;
    /**
     * 1 and 2 match the values the avatar key listeners send for male and female.
     */
    @IntentArgs(key = "gender")
    private int mGender = 1;

    @ViewId(id = R.id.symptoms_viewpager)
    ViewPager mViewPager;

    /**
     * mViewPager must be bound before this runs; mBodyPart is passed to the DAO as a string.
     */
    final void loadBodyParts() {
        mBodypartList = SymptomDao.getInstance(this).getBodyParts("" + mBodyPart);
        mViewPager.setAdapter(new SymptomsPagerAdapter(this, getSupportFragmentManager(), mBodypartList, mGender));

        mViewPager.setOnPageChangeListener(new SymptomsPageChangeListener(this));
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mViewPager.setVisibility(View.GONE);
        new Handler().postDelayed(new BodyPartsLoader(this), 100);
    }

    protected void onSelectBodyPart(int index) {
        if (index == mCurrentBodyPart) {
            return;
        }

        SymptomsPagerAdapter adapter = (SymptomsPagerAdapter)mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }

        Pair<Integer, Integer> range = adapter.getPagePosition(index);
        Log.e("Range", range.first + ", " + range.second + ", current " + mViewPager.getCurrentItem());
        // Returns when the part has no page (first below 0) or the current page already lies in
        // [first, second); for range (3, 5), page 4 stays and page 1 jumps to 3.
        if (range.first < 0 || (range.first <= mViewPager.getCurrentItem() && range.second > mViewPager.getCurrentItem())) {
            return;
        }

        mViewPager.setCurrentItem(range.first);
    }

    protected void selectPage(int page) {
        // Requires loadBodyParts to have run, since mBodypartList and the adapter are read.
        for (int i = 0; i < mBodypartList.size(); i++) {
            BodyPart part = mBodypartList.get(i);
            Pair<Integer, Integer> range = ((SymptomsPagerAdapter)mViewPager.getAdapter()).getPagePosition(part.bodyId);
            if (range.first <= page && range.second > page) {
                onSelectBodyPart(part.bodyId);
                break;
            }
        }

        // Arrows hide at the ends: with 5 pages, page 0 hides the left arrow and page 4 hides the
        // right one.
        mLeftArrow.setVisibility(page == 0 ? View.INVISIBLE : View.VISIBLE);
        mRightArrow.setVisibility(page >= mViewPager.getAdapter().getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
