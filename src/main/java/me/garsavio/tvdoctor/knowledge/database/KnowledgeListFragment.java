/*
 * Draws a list of HealthItems as focusable text cells in a four-column GridLayout and forwards a
 * click on a cell to the HealthItemSelectedListener. The owner must call setItemsList and setRect
 * before the view is created, because initView reads both once. initView inflates one cell per
 * item, then relayout sizes every cell from the rectangle. KnowledgeItemsKeyListener calls
 * highlight on a down key to move focus to the first cell.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UFragment;

/**
 * 知识项的列表。
 */
@ContentLayout(id = R.layout.fragment_disease)
public class KnowledgeListFragment extends UFragment {

    private List<HealthItem> mHealthItems = null;
    private HealthItemSelectedListener mOnHealthItemSelectedListener;
    private Rect mViewRect;

    /**
     * One focus listener instance is shared by all cells.
     */
    private View.OnFocusChangeListener mOnFocusChangeListener = new ItemFocusChangeListener(this);

    public List<HealthItem> getHealthItems() {
        return mHealthItems;
    }

    /**
     * Does nothing when no listener has been set.
     */
    protected void gotoHealthItemDetail(HealthItem item) {
        if (mOnHealthItemSelectedListener != null) {
            mOnHealthItemSelectedListener.onHealthItemSelected(item);
        }
    }

    public void highlight() {
        GridLayout layout = (GridLayout)mContentView;
        // An empty grid leaves focus where it is.
        if (layout.getChildCount() > 0) {
            layout.getChildAt(0).requestFocus();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        view.addOnLayoutChangeListener(new KnowledgeListLayoutListener(this));
        // The shared grid fills column by column (3 x 4 symptom pages); relayout lays 4 x 4 out row by row.
        ((GridLayout) view).setOrientation(GridLayout.HORIZONTAL);
        ((GridLayout) view).setColumnCount(4);

        // A null item list leaves the grid empty, though relayout still runs.
        if (mHealthItems != null) {
            for (final HealthItem item : mHealthItems) {
                // The cell is inflated without a parent, so addView gives it default GridLayout
                // params, which relayout later casts and edits.
                final TextView textView = (TextView)getActivity().getLayoutInflater().inflate(R.layout.cell_disease_name, null, false);
                textView.setText(item.getName());
                textView.setFocusable(true);
                ((GridLayout)view).addView(textView);
                textView.setOnFocusChangeListener(mOnFocusChangeListener);
                textView.setOnClickListener(new HealthItemClickListener(this, item));
            }
        }

        // mViewRect is dereferenced here, so setRect must have been called first.
        relayout(view, mViewRect.left, mViewRect.top, mViewRect.right, mViewRect.bottom);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.invalidate();
    }

    protected void relayout(View view, int l, int t, int r, int b) {
        GridLayout layout = (GridLayout)view;
        final int count = layout.getChildCount();
        final int margin = getResources().getDimensionPixelSize(R.dimen.margin10);
        final int XMARGIN = getResources().getDimensionPixelSize(R.dimen.margin40);
        final int YMARGIN = getResources().getDimensionPixelSize(R.dimen.margin30);

        // Splits the span into four columns after three gaps and two edge margins; with margin 10
        // px, XMARGIN 40 px and a 1600 px span, width is (1600 - 120 - 20) / 4 = 365.
        final int width = ((r - l) - XMARGIN * (4 - 1) - margin * 2) / 4;
        final int height = ((b - t) - YMARGIN * (4 - 1) - margin * 2) / 4;

        for (int i = 0; i < count; ++i) {
            final View child = layout.getChildAt(i);
            final GridLayout.LayoutParams param = (GridLayout.LayoutParams)child.getLayoutParams();

            // Children run row by row, so index 5 is column 1 of row 1 and gets XMARGIN on the
            // left and YMARGIN on top, while index 4 starts a row and gets margin on the left.
            if (i % 4 != 0) {
                param.leftMargin = XMARGIN;
            } else {
                param.leftMargin = margin;
            }

            if (i >= 4) {
                param.topMargin = YMARGIN;
            } else {
                param.topMargin = margin;
            }
            param.width = width;
            param.height = height;
            Log.e("LAYOUT", "set LP " + width + ", " + height);
            child.setLayoutParams(param);
        }
    }

    /**
     * Read once in initView, so setting items after the view is built adds no cells.
     */
    public void setItemsList(List<HealthItem> items) {
        mHealthItems = items;
    }

    public void setOnHealthItemSelectedListener(HealthItemSelectedListener listener) {
        mOnHealthItemSelectedListener = listener;
    }

    public void setRect(Rect rect) {
        mViewRect = rect;
        Log.e("LAYOUT", "set rect " + rect.right + ", " + rect.bottom);
    }
}
