/*
 * Builds a vertical pager that stacks an up arrow, a loading/error panel, a scrollable column of
 * cells and a down arrow, in that order. On each layout pass it sizes every added cell so that
 * mShowSize cells, with dividers between them, fill the height left between the arrows. The
 * loading/error panel is sized to that same height and is shown only while the cell column is
 * hidden. Arrows can be removed from the layout with setShowArrowUp/Down, or blanked while keeping
 * their space with showArrowUp/Down.
 */
package me.garsavio.tvwidget.pager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import me.garsavio.tvwidget.DrawableRes;

public class TVVerticalPager extends LinearLayout{

    private ImageView mArrowViewUp;
    private ImageView mArrowViewDown;
    private LinearLayout mLinearLayout;
    private ScrollView mScrollView;

    private RelativeLayout mProgressLayout;
    private ProgressBar mProgressBar;
    private TextView mErrorView;

    /**
     * Number of cells that fill the visible area; must not be zero, because onLayout divides by
     * it.
     */
    private int mShowSize = 5;
    /**
     * Computed in onLayout; holds 0 until the first layout.
     */
    private int mCellHeight = 0;
    /**
     * Kept in step only by setShowArrowUp; showArrowUp changes visibility without touching this
     * flag.
     */
    private boolean mShowArrowUp = true;
    private boolean mShowArrowDown = true;
    private int mDividerHeight = 0;

    public TVVerticalPager(Context context) {
        super(context);
        init(context);
    }

    public TVVerticalPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TVVerticalPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.setOrientation(VERTICAL);

        mArrowViewUp = new ImageView(context);
        mArrowViewDown = new ImageView(context);
        // One params object is shared by both arrows, so changing it on one arrow changes the
        // other too.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        mArrowViewUp.setLayoutParams(lp);
        mArrowViewDown.setLayoutParams(lp);
        mArrowViewUp.setScaleType(ImageView.ScaleType.CENTER);
        mArrowViewDown.setScaleType(ImageView.ScaleType.CENTER);
        mArrowViewUp.setImageResource(DrawableRes.arrow_up);
        mArrowViewDown.setImageResource(DrawableRes.arrow_down);
        mArrowViewUp.setPadding(10, 10, 10, 10);
        mArrowViewDown.setPadding(10, 10, 10, 10);
        // The order of these addView calls fixes the vertical order: up arrow, panel, scroll view,
        // down arrow.
        this.addView(mArrowViewUp);

        RelativeLayout.LayoutParams params;

        mProgressLayout = new RelativeLayout(context);
        this.addView(mProgressLayout);
        mProgressBar = new ProgressBar(context);
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mProgressBar.setLayoutParams(params);
        mProgressBar.setIndeterminateDrawable(getResources().getDrawable(DrawableRes.progress_bar));
        mProgressLayout.addView(mProgressBar);
        mErrorView = new TextView(context);
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mErrorView.setText("加载失败");
        mErrorView.setTextSize(20);
        mErrorView.setTextColor(getResources().getColor(android.R.color.white));
        mErrorView.setLayoutParams(params);
        mProgressLayout.addView(mErrorView);

        LayoutParams scrollViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Weight 1 lets the scroll view take whatever height the arrows and the panel leave over.
        scrollViewParams.weight = 1;
        mScrollView = new ScrollView(context);
        mScrollView.setLayoutParams(scrollViewParams);
        mScrollView.setVerticalScrollBarEnabled(false);
        this.addView(mScrollView);

        mLinearLayout = new LinearLayout(context);
        // The ScrollView is a FrameLayout, so its child needs FrameLayout params; a wrap-content
        // height lets the column grow taller than the scroll view and so scroll.
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mLinearLayout.setLayoutParams(lp2);
        mScrollView.addView(mLinearLayout);
        mLinearLayout.setOrientation(VERTICAL);

        this.addView(mArrowViewDown);

        if (mShowArrowUp) {
            mArrowViewUp.setVisibility(VISIBLE);
        } else {
            mArrowViewUp.setVisibility(GONE);
        }
        if (mShowArrowDown) {
            mArrowViewDown.setVisibility(VISIBLE);
        } else {
            mArrowViewDown.setVisibility(GONE);
        }

        // Starts in the content state, with the panel gone.
        showContent();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Example: height 600, arrows 50 each, divider 10, mShowSize 5 gives (600-50-50-10*4)/5 =
        // 92 per cell. Integer division drops any remainder.
        mCellHeight = (getMeasuredHeight() - mArrowViewUp.getMeasuredHeight() - mArrowViewDown.getMeasuredHeight() - mDividerHeight * (mShowSize-1)) / mShowSize;

        for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
            View v = mLinearLayout.getChildAt(i);
            LinearLayout.LayoutParams params = (LayoutParams) v.getLayoutParams();
            // Set again only on a change: setLayoutParams asks for another layout pass.
            int height = params.height, margin = params.bottomMargin;
            params.height = mCellHeight;
            // The last cell keeps whatever bottom margin it already had, so no divider is added
            // below it.
            if (i != mLinearLayout.getChildCount()-1) {
                params.bottomMargin = mDividerHeight;
            }
            if (params.height != height || params.bottomMargin != margin) {
                v.setLayoutParams(params);
            }
        }

        LayoutParams params = (LayoutParams) mProgressLayout.getLayoutParams();
        int height = params.height;
        // Uses the same height as the cell area without subtracting dividers, so the panel fills
        // the space between the arrows.
        params.height = getMeasuredHeight() - mArrowViewUp.getMeasuredHeight() - mArrowViewDown.getMeasuredHeight();
        if (params.height != height) {
            mProgressLayout.setLayoutParams(params);
        }
    }

    /**
     * The new cell gets its height and divider margin on the next layout pass, not here.
     */
    public void addViewInside(@NonNull View view) {
        mLinearLayout.addView(view);
    }

    public boolean canScrollDown() {
        // True while the bottom of the visible window is still above the end of the cell column.
        return (mScrollView.getScrollY() + mScrollView.getMeasuredHeight()) < mLinearLayout.getMeasuredHeight();
    }

    public boolean canScrollUp() {
        return mScrollView.getScrollY() > 0;
    }

    public int getDividerHeight() {
        return mDividerHeight;
    }

    public int getShowSize() {
        return mShowSize;
    }

    public boolean isShowArrowDown() {
        return mShowArrowDown;
    }

    public boolean isShowArrowUp() {
        return mShowArrowUp;
    }

    public void setDividerHeight(int height) {
        // The new value reaches the cell margins through the layout pass that requestLayout
        // triggers.
        mDividerHeight = height;
        requestLayout();
    }

    public void setShowArrowDown(boolean isShowArrowDown) {
        mShowArrowDown = isShowArrowDown;
        // GONE frees the arrow's space, so the cell height grows on the next layout.
        mArrowViewDown.setVisibility(isShowArrowDown ? VISIBLE : GONE);
    }

    public void setShowArrowUp(boolean isShowArrowUp) {
        mShowArrowUp = isShowArrowUp;
        mArrowViewUp.setVisibility(isShowArrowUp ? VISIBLE : GONE);
    }

    public void setShowSize(int showSize) {
        mShowSize = showSize;
        requestLayout();
    }

    /**
     * INVISIBLE keeps the arrow's space, so cell heights stay the same; mShowArrowDown is not
     * changed.
     */
    public void showArrowDown(boolean isShowArrowDown) {
        if (isShowArrowDown) {
            mArrowViewDown.setVisibility(VISIBLE);
        } else {
            mArrowViewDown.setVisibility(INVISIBLE);
        }
    }

    public void showArrowUp(boolean isShowArrowUp) {
        if (isShowArrowUp) {
            mArrowViewUp.setVisibility(VISIBLE);
        } else {
            mArrowViewUp.setVisibility(INVISIBLE);
        }
    }

    public void showContent() {
        // Hides the whole panel, which holds both the progress bar and the error text.
        mProgressLayout.setVisibility(View.GONE);
        mLinearLayout.setVisibility(View.VISIBLE);
    }

    public void showError() {
        // The panel stays visible, but only its error text shows and the cells are hidden.
        mProgressLayout.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mLinearLayout.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the spinner and hides the error text, so the two states never overlap inside the
     * panel.
     */
    public void showLoading() {
        mProgressLayout.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        mLinearLayout.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
    }
}
