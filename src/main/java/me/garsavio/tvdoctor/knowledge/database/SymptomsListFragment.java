/*
 * Shows one page of symptoms for a body part and gender as a three-column grid of up to PAGE_SIZE
 * cells. initView starts a SymptomsLoader thread that queries SymptomDao with this fragment's
 * intent args and posts the list back to mHandler as LOAD_OK. showSymptomsList adds the cells
 * hidden, and relayout sizes them from the grid bounds and makes them visible. A GridFocusRunnable
 * is posted 500 ms after initView.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.widget.GridLayout;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UFragment;
import me.garsavio.tvdoctor.db.Symptom;

/**
 * 某个部位的症状列表，注意这里和KnowledgeListFragment的重复。
 */
@ContentLayout(id = R.layout.fragment_disease)
public class SymptomsListFragment extends UFragment {
    /**
     * The loader passes PAGE_SIZE * mIndex and PAGE_SIZE to the DAO, so mIndex 2 gives 24 and 12.
     */
    public static final int PAGE_SIZE = 12;

    Rect mViewRect;
    private List<Symptom> mSymptomsList = null;

    @IntentArgs(key = "gender")
    int mGender = 1;
    @IntentArgs(key = "bodypart")
    int mBodyPart = 0;
    /**
     * Without an "index" argument, the default of 1 makes the loader pass 12 and 12.
     */
    @IntentArgs(key = "index")
    int mIndex = 1;

    @ViewId(id = R.id.disease_grid)
    GridLayout mGridLayout;
    Handler mHandler = new SymptomsMessageHandler(this);

    /**
     * The code SymptomsLoader sends with a loaded symptom list.
     */
    final static int LOAD_OK = 129;

    private View.OnKeyListener mTestKeyListener = new SymptomsKeyListener(this);

    private View.OnFocusChangeListener mOnFocusChangeListener = new SymptomFocusListener(this);

    /**
     * Each call starts a new thread.
     */
    private void loadSymptoms() {
        new Thread(new SymptomsLoader(this)).start();
    }

    /**
     * Touches views, so it must run on the UI thread.
     */
    final void showSymptomsList(List<Symptom> symptoms) {
        for (final Symptom item : symptoms) {
            final TextView textView = (TextView)getActivity().getLayoutInflater().inflate(R.layout.cell_disease_name, null, false);
            textView.setText(item.getName());
            textView.setFocusable(true);

            // Cells stay invisible until relayout assigns their size and sets them VISIBLE.
            textView.setVisibility(View.INVISIBLE);
            mGridLayout.addView(textView);
            mGridLayout.addOnLayoutChangeListener(new SymptomsItemLayoutListener(this));

            textView.setOnFocusChangeListener(mOnFocusChangeListener);
            textView.setOnClickListener(new SymptomClickListener(this, item));
        }
    }

    /**
     * Does nothing on an empty grid.
     */
    public void highlight() {
        GridLayout layout = (GridLayout)mContentView;
        if (layout.getChildCount() > 0) {
            layout.getChildAt(0).requestFocus();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mGridLayout.addOnLayoutChangeListener(new GridLayoutChangeListener(this));

        loadSymptoms();
        mGridLayout.setOnKeyListener(mTestKeyListener);
        getSafeHandler().postDelayed(new GridFocusRunnable(this), 500);
    }

    protected void relayout(View view, int l, int t, int r, int b) {
        Log.e("Relayout", "start");
        GridLayout layout = (GridLayout)view;
        final int count = layout.getChildCount();
        final int margin = getResources().getDimensionPixelSize(R.dimen.margin10);
        final int XMARGIN = getResources().getDimensionPixelSize(R.dimen.margin30);
        final int YMARGIN = getResources().getDimensionPixelSize(R.dimen.margin20);
        GridLayout.LayoutParams param;

        // Three columns and four rows; with margin 10 px, XMARGIN 30 px and a 1200 px span, width
        // is (1200 - 90 - 20) / 3 = 363.
        final int width = ((r - l) - XMARGIN * 3 - margin * 2) / 3;
        final int height = ((b - t) - YMARGIN * (4 - 1) - margin * 2) / 4;

        for (int i = 0; i < count; ++i) {
            final View child = layout.getChildAt(i);
            param = (GridLayout.LayoutParams)child.getLayoutParams();

            // Unlike KnowledgeListFragment, every cell gets the same margins whatever its
            // position.
            param.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin15);
            param.rightMargin = getResources().getDimensionPixelSize(R.dimen.margin15);

            param.topMargin = margin;
            param.bottomMargin = margin;

            param.width = width;
            param.height = height;
            child.setLayoutParams(param);
            child.setVisibility(View.VISIBLE);
        }
        Log.e("Relayout", "end");
    }

    public void setRect(Rect rect) {
        mViewRect = rect;
    }
}
