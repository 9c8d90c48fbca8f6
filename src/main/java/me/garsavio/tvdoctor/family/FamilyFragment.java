/*
 * Family menu built from a grid of cells. Each cell zooms in or out as it gains or loses focus,
 * and the first five cells open the bind, payment, payment-record, secretary and about screens. On
 * resume, runnables are posted to resize the cells to fit the grid and, later, to restore focus.
 */
package me.garsavio.tvdoctor.family;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UFragment;

@ContentLayout(id = R.layout.fragment_family)
public class FamilyFragment extends UFragment {
    private boolean mViewInited;
    private View.OnFocusChangeListener mOnFocusChangeListener;

    @ViewId(id = R.id.family_layout_grid)
    GridLayout mGridLayout;

    int mLastFocus;

    public FamilyFragment() {
        mViewInited = false;
        mOnFocusChangeListener = new FamilyFocusChangeListener(this);
        mLastFocus = 0;
    }

    /**
     * Plays the zoom-in animation on a cell that gains focus and the zoom-out animation on one
     * that loses it.
     */
    final void doFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.askdoc_department_zoom_in));
        } else {
            v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.askdoc_department_zoom_out));
        }
    }

    /**
     * Splits the given bounds into three columns and two rows. Each cell takes 5/6 of its slot,
     * with 1/12 of the slot as margin on each side. For 1200x600 the slot is 400x300, each cell is
     * 333x250 and the margins are 33 and 25. Each child is also tagged with its index.
     */
    final void rearrangeCells(View v, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int newCellWeight = width / 3;
        int newCellHeight = height / 2;
        ViewGroup viewGroup = (ViewGroup) v;
        int cellCount = viewGroup.getChildCount();
        for (int i = 0; i < cellCount; i++) {
            View v2 = viewGroup.getChildAt(i);
            v2.setTag(i);
            GridLayout.LayoutParams lp = (GridLayout.LayoutParams) v2.getLayoutParams();
            lp.width = newCellWeight * 5 / 6;
            lp.height = newCellHeight * 5 / 6;
            lp.leftMargin = newCellWeight / 12;
            lp.rightMargin = newCellWeight / 12;
            lp.topMargin = newCellHeight / 12;
            lp.bottomMargin = newCellHeight / 12;
            v2.setLayoutParams(lp);
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        ViewGroup vg = mGridLayout;
        int count = vg.getChildCount();
        // Every cell shares one focus listener, which routes to doFocusChange.
        for (int i = 0; i < count; i++) {
            vg.getChildAt(i).setOnFocusChangeListener(mOnFocusChangeListener);
        }

        // Needs at least five children; click actions are tied to child positions 0 to 4, so
        // reordering the layout changes which screen opens.
        vg.getChildAt(0).setOnClickListener(new BindClickListener(this));
        vg.getChildAt(1).setOnClickListener(new PaymentClickListener(this));
        vg.getChildAt(2).setOnClickListener(new PaymentRecordClickListener(this));
        vg.getChildAt(3).setOnClickListener(new SecretaryClickListener(this));
        vg.getChildAt(4).setOnClickListener(new FamilyAboutClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resize is posted only while mViewInited is false, 100 ms after resume. The focus
        // runnable is posted on every resume, after 500 ms.
        if (!mViewInited) getSafeHandler().postDelayed(new FamilyRearrangeRunnable(this), 100L);
        getSafeHandler().postDelayed(new FamilyFocusRunnable(this), 500L);
    }
}
