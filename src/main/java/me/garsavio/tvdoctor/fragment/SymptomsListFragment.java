/*
 * Lays symptoms out as focusable text cells in a grid that relayout sizes three across and four
 * down, which matches PAGE_SIZE of 12. onCreateView binds the grid, then initView registers a
 * layout listener, starts a background load on a new thread, sets a key listener and posts a task
 * 500 ms later. showSymptomsList adds one hidden cell per symptom with focus and click listeners.
 * relayout then gives every cell margins and a size and makes it visible.
 */
package me.garsavio.tvdoctor.fragment;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.extras.Extra;
import me.garsavio.tvdoctor.model.Symptom;

public class SymptomsListFragment extends BaseFragment{

    @Bind(R.id.disease_grid)
    public GridLayout mGridLayout;

    Rect mViewRect ;
    @Extra(key = "gender")
    int mGender = 1;

    @Extra(key = "bodypart")
    int mBodyPart = 0;

    @Extra(key = "index")
    int mIndex = 1;

    /**
     * Twelve cells, the same count as the 3 by 4 grid that relayout sizes cells for.
     */
    public static final int PAGE_SIZE = 12;

    public SymptomsListFragment() {
    }

    private static final int LOAD_OK = 129;
    /**
     * This is a plain Handler, not the SafeHandler, so clearSafeHandler does not cancel messages
     * sent to it.
     */
    Handler mHandler = new LoadHandler(this);

    /**
     * Each call starts a fresh thread, so every initView run begins a separate load.
     */
    private void loadSymptoms() {
        new Thread(new LoadSymptomsTask(this)).start();
    }

    private View.OnKeyListener mTestKeyListener = new GridKeyListener(this);

    private View.OnFocusChangeListener mOnFocusChangeListener = new FocusListener(this);

    /**
     * Touches views, so it must run on the UI thread. TargetApi is needed because
     * addOnLayoutChangeListener exists only from Honeycomb.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    final void showSymptomsList(List<Symptom> symptoms) {

        for (Symptom s : symptoms) {
            // Cells are inflated with a null parent, so they take GridLayout's default layout
            // params when added; relayout replaces these later.
            TextView view = (TextView) getActivity().getLayoutInflater().inflate(R.layout.cell_disease_name, null, false);
            view.setText(s.getName());
            view.setFocusable(true);
            // A cell stays invisible until relayout has given it its final size, so cells never
            // show at the default size.
            view.setVisibility(View.INVISIBLE);
            mGridLayout.addView(view);
            mGridLayout.addOnLayoutChangeListener(new CellLayoutListener(this));
            view.setOnFocusChangeListener(mOnFocusChangeListener);
            // Each cell gets its own click listener carrying that cell's Symptom.
            CellClickListener clickListener = new CellClickListener(this, s);
            view.setOnClickListener(clickListener);
        }
    }

    /**
     * Runs from onCreateView right after ButterKnife.bind, so mGridLayout is non-null here. The
     * load and the 500 ms post both begin before the view is attached.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void initView(){
        mGridLayout.addOnLayoutChangeListener(new GridLayoutListener(this));
        loadSymptoms();
        mGridLayout.setOnKeyListener(mTestKeyListener);
        getSafeHandler().postDelayed(new DelayedLoadRunnable(this), 500);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_disease, container, false);
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    /**
     * child must be the GridLayout itself, because it is cast directly. Cell size comes from the
     * bounds minus padding and gaps. For example, with a 1200 x 800 px grid and margin30 = 30,
     * margin20 = 20 and margin10 = 10 px, width is 1200 - 90 - 20 = 1090, giving 363 px cells by
     * integer division. Height is 800 - 60 - 20 = 720, giving 180 px cells.
     */
    protected void relayout(View child, int l, int t, int r, int b) {
        Log.e("Relayout", "start");

        GridLayout gridLayout = (GridLayout) child;
        int childCount = gridLayout.getChildCount();
        int width = r - l;
        int height = b - t;
        int paddingRight = getResources().getDimensionPixelSize(R.dimen.margin30)*3;
        int marginGap = getResources().getDimensionPixelSize(R.dimen.margin10)*2;

        width -= paddingRight;
        width -= marginGap;
        int item_width = width / 3;

        int paddingBottom = getResources().getDimensionPixelSize(R.dimen
                .margin20)*3;
        marginGap = getResources().getDimensionPixelSize(R.dimen.margin10)*2;
        height -= paddingBottom;
        height -= marginGap;
        int item_height = height / 4;
        // Every child gets the same margins and size and is made visible, so repeating the call
        // with the same bounds changes nothing.
        for (int i = 0; i < childCount; i++) {
            View v = gridLayout.getChildAt(i);
            GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) v.getLayoutParams();
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin15);
            layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.margin15);
            layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.margin10);
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.margin10);
            layoutParams.width = item_width;
            layoutParams.height = item_height;
            v.setLayoutParams(layoutParams);
            v.setVisibility(View.VISIBLE);
        }

    }

    public void setRect(Rect rect) {
        mViewRect = rect;
    }
}
