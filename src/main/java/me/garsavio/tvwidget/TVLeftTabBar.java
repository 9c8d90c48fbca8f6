/*
 * Builds a TV-remote-driven vertical tab list that switches the fragments of a FragmentTabHost.
 * Inside this FrameLayout sit a title, a scrolling column of TextView tabs and a FocusMaskView
 * overlay. The bar itself holds Android focus. D-pad up and down move a focus index over the tabs,
 * a click selects the focused tab, and setSelection switches the host's current tab.
 * mCurrentFocused, mLastFocused and mCurrentSelected are shared by every handler, and
 * updateTabStatus restyles each tab from them. setup must supply the tab host before any addTab or
 * setSelection call, since both use it.
 */
package me.garsavio.tvwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class TVLeftTabBar extends FrameLayout implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Overlay 1.9 tab heights tall, added after the tab list so it draws above it; it is shown by
     * moveMaskTo and hidden when the bar loses focus.
     */
    private FocusMaskView mFocusMaskView;

    /**
     * Holds only visible tab TextViews, so a child index here is the tab position used by the
     * focus and selection indices.
     */
    private LinearLayout mLinearLayout;

    private FragmentTabHost mTabHost;

    private TextView mTitleView;
    private ScrollView mScrollView;

    private Context mContext;

    private int mTabBkgId = 0;

    private int mTabBkgFocusedId = 0;

    private int mTabBkgSelectedId = 0;

    /**
     * -1 until the first setSelection.
     */
    private int mCurrentSelected = -1;

    /**
     * -1 while the bar is unfocused, so no tab gets the focused style then.
     */
    private int mCurrentFocused = 0;

    /**
     * Matches mCurrentFocused, except that onFocusChange keeps its previous value while the bar is
     * unfocused.
     */
    private int mLastFocused = 0;

    // 是否显示移动块背景
    private boolean mShowMask = false;

    private int[] mLocationInWindow = null;

    /**
     * Once set, setSelection adds one to every host index, which lines up only when the empty tab
     * was added before all visible tabs.
     */
    private boolean mHasEmpty = false;

    /**
     * -1 from parseAttr when the attribute is absent, 0 with the Context-only constructor.
     */
    private int mTabNameAppearance;

    // 文字颜色
    private int mTextColor = Color.WHITE;
    private float mSelectedAlpha = 1f;
    private float mCommonAlpha = 0.5f;

    /**
     * Fallback sizes only; initView replaces both with dimension resources in pixels.
     */
    private int mLargeTextSize = 23;
    private int mCommonTextSize = 20;

    /**
     * parseAttr is skipped here, so mShowMask stays false unless setShowMask is called.
     */
    public TVLeftTabBar(Context context) {
        super(context);
        initView(context);
    }

    public TVLeftTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must run first because parseAttr styles the title view it creates.
        initView(context);
        parseAttr(context, attrs);
    }

    public TVLeftTabBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        parseAttr(context, attrs);
    }

    /**
     * Positions the mask through its FrameLayout margins, relative to this bar's window position,
     * so it stays aligned wherever the bar sits on screen.
     */
    private void moveMaskTo(View view) {
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        Log.e("LOC", loc[0] + ", " + loc[1]);
        int[] panLoc = new int[]{loc[0] + view.getWidth() / 2
            , loc[1] + view.getHeight() / 2};

        int[] barLoc = new int[2];
        getLocationInWindow(barLoc);
        LayoutParams params = (LayoutParams) mFocusMaskView.getLayoutParams();
        // Centres the mask vertically on the tab: tab centre y 500, bar top 100 and mask height 96
        // give topMargin 500 - 100 - 48 = 352.
        params.topMargin = panLoc[1] - barLoc[1] - mFocusMaskView.getHeight() / 2;
        // Uses the bar's width, not the mask's, so a tab whose centre is at the bar's horizontal
        // middle gives leftMargin 0.
        params.leftMargin = panLoc[0] - barLoc[0] - getWidth() / 2;
        Log.e("DEBUG,center Location top left width", panLoc[0] + " " + params.topMargin + ", " + params.leftMargin + " " + mFocusMaskView.getWidth());
        mFocusMaskView.setFocusedView(view);
        mFocusMaskView.setLayoutParams(params);
        mFocusMaskView.setVisibility(VISIBLE);
        mFocusMaskView.invalidate();
    }

    private void setCommonState(TextView textView) {
        textView.setAlpha(mCommonAlpha);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCommonTextSize);
        // Transparent background removes any border that setFocusState left on this tab.
        textView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    private void setFocusState(TextView textView) {
        textView.setAlpha(mSelectedAlpha);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLargeTextSize);
        // Only the focused style draws a border; selected and common tabs stay transparent.
        textView.setBackgroundResource(DrawableRes.border_bkg_common);
    }

    private void setSelectedState(TextView textView) {
        textView.setAlpha(mSelectedAlpha);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLargeTextSize);
        textView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * from is only logged; both focus indices take to, so passing -1 leaves no tab in the focused
     * style.
     */
    private void switchFocus(int from, int to) {
        Log.e("FOCUS", String.format("switch from %d to %d, current status: currentSelected - %d, currentFocused - %d, lastFocused - %d"
                , from, to, mCurrentSelected, mCurrentFocused, mLastFocused));
        mLastFocused = to;
        mCurrentFocused = to;
        updateTabStatus();
    }

    private void switchSelection(int from, int to) {
        // Ignores reselecting the same tab and any index outside the visible tabs.
        if (from == to || to < 0 || to >= mLinearLayout.getChildCount()) return;

        setSelection(to);
    }

    /**
     * Restyles every tab on each call; focus wins over selection, so a tab that is both focused
     * and selected gets the bordered focused style.
     */
    private void updateTabStatus() {
        int childCount = mLinearLayout.getChildCount();
        for (int i = 0; i < childCount; i++)  {
            TextView tabTextView = (TextView) mLinearLayout.getChildAt(i);
            if (i == mCurrentFocused) {
                setFocusState(tabTextView);
                // 焦点移动到视线之外进行滚动
                int top = tabTextView.getTop();
                // Scrolling is by one row, the tab height plus its margins, which keeps the tab in
                // view only because focus moves one tab per step. For example, scrollY 0, view
                // height 300, tab top 280 and height 40 gives 300 < 320, so the view scrolls 40
                // plus the margins.
                LinearLayout.LayoutParams rowParams = (LinearLayout.LayoutParams) tabTextView.getLayoutParams();
                int rowHeight = tabTextView.getHeight() + rowParams.topMargin + rowParams.bottomMargin;
                if (mScrollView.getScrollY() + mScrollView.getHeight() < top + tabTextView.getHeight()) {
                    mScrollView.scrollBy(0, rowHeight);
                } else if (mScrollView.getScrollY() > top) {
                    mScrollView.scrollBy(0, -rowHeight);
                }
                // 是否显示聚焦蒙版
                if (mShowMask) moveMaskTo(tabTextView);
            } else if (i == mCurrentSelected) {
                setSelectedState(tabTextView);
            } else {
                setCommonState(tabTextView);
            }
        }
    }

    /**
     * The fragment is registered with the host but gets no TextView, and setSelection never
     * targets it because positions are shifted past it.
     */
    public void addEmptyTab(Class<? extends Fragment> fragmentClass) {
        addTab(0, "", fragmentClass, null, true);
    }

    public void addTab(int icon, String title, Class<? extends Fragment> fragmentClass) {
        addTab(icon, title, fragmentClass, null, false);
    }

    /**
     * Every tab has the fixed tab-height dimension as its height; setup must already have been
     * called, since the last step uses mTabHost.
     */
    public void addTab(int icon, String title, Class<? extends Fragment> fragmentClass, Bundle args,
            boolean isEmpty) {
        TextView tabView = new TextView(getContext());
        tabView.setText(title);
        tabView.setTextAppearance(getContext(), mTabNameAppearance);

        // 图标暂无用处
        final int tabIconSize =
            getResources().getDimensionPixelOffset(DimenResources.left_tab_bar_tab_height);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            getResources().getDimensionPixelOffset(DimenResources.left_tab_bar_tab_height));
        // Each side takes half the margin dimension, so the gap between two adjacent tabs equals
        // its full value.
        params.topMargin = params.bottomMargin = getResources().getDimensionPixelSize(
            DimenResources.left_tab_bar_tab_margin_top) / 2;
        params.leftMargin = getResources().getDimensionPixelSize(
            DimenResources.left_tab_bar_tab_margin_left);
        params.rightMargin = getResources().getDimensionPixelSize(
                DimenResources.left_tab_bar_tab_margin_right);

        params.gravity = Gravity.CENTER_HORIZONTAL;
        tabView.setLayoutParams(params);
        tabView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        tabView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(
            DimenResources.left_tab_bar_tab_drawable_padding));
        // Horizontal padding reuses the left-margin dimension on both sides.
        tabView.setPadding(getResources().getDimensionPixelSize(
            DimenResources.left_tab_bar_tab_margin_left), 0, getResources().getDimensionPixelSize(
            DimenResources.left_tab_bar_tab_margin_left), 0);
        tabView.setGravity(Gravity.CENTER_VERTICAL);
        // Applied after the text appearance, so this colour overrides any colour the appearance
        // sets.
        tabView.setTextColor(mTextColor);
        if (!isEmpty) {
            mLinearLayout.addView(tabView);
        } else {
            mHasEmpty = true;
        }
        // Computed after addView, so with an empty tab added first the tags run tab0 for it, then
        // tab1, tab2 for the visible tabs.
        final String tabSpec = "tab" + mLinearLayout.getChildCount();
        mTabHost.addTab(mTabHost.newTabSpec(tabSpec).setIndicator(tabSpec), fragmentClass, args);
    }

    public void addTab(String title, Class<? extends Fragment> fragmentClass) {
        addTab(0, title, fragmentClass);
    }

    public void addTab(String title, Class<? extends Fragment> fragmentClass, Bundle args) {
        addTab(0, title, fragmentClass, args, false);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Up and down stay consumed for both key actions, so focus cannot leave the bar
        // vertically; only ACTION_DOWN moves, and repeated presses from a held key step once each.
        boolean ret = true;

        Log.e(getClass().getName(), "dispatch Key Event " + event);
        // 焦点控制
        if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            if(event.getAction() == KeyEvent.ACTION_DOWN) {
                moveFocus(-1);
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                moveFocus(1);
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                && event.getAction() == KeyEvent.ACTION_UP && hasFocus()) {
            // Left on key release re-requests focus on the bar and consumes the event; left
            // ACTION_DOWN falls through to the default handling below.
            requestFocus();
        } else {
            // Right, centre, enter and all other keys get default View handling, which for centre
            // or enter on this clickable bar leads to onClick.
            ret = super.dispatchKeyEvent(event);
        }
        return ret;
    }

    /**
     * Builds the child tree once: a vertical layout with the title and scroll view, plus the mask
     * layered above it in the FrameLayout.
     */
    protected void initView(Context context) {
        mContext = context;
        setFocusable(true);
        setOnClickListener(this);
        setOnFocusChangeListener(this);

        LinearLayout topLinearLayout = new LinearLayout(context);
        topLinearLayout.setOrientation(LinearLayout.VERTICAL);
        topLinearLayout.setLayoutParams(new LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        topLinearLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        addView(topLinearLayout);

        mFocusMaskView = new FocusMaskView(context);

        LayoutParams layoutParams;
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int)(getResources().getDimensionPixelSize(
                DimenResources.left_tab_bar_tab_height) * 1.9));
        mFocusMaskView.setLayoutParams(layoutParams);
        mFocusMaskView.setShadowDrawable(DrawableRes.tab_bar_shadow_2);
        mFocusMaskView.setVisibility(INVISIBLE);
        // Not focusable, so the bar remains the view that receives the key events.
        mFocusMaskView.setFocusable(false);
        addView(mFocusMaskView);

        // title
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER_VERTICAL);
        mTitleView.setFocusable(false);
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(
            DimenResources.left_tab_bar_title_height));
        titleLayoutParams.leftMargin = getResources().getDimensionPixelSize(
            DimenResources.left_tab_bar_title_margin_left);
        mTitleView.setLayoutParams(titleLayoutParams);
        topLinearLayout.addView(mTitleView);

        // list
        mScrollView = new ScrollView(context);
        // Zero height with weight 1 lets the scroll view take all height left under the title.
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        scrollParams.weight = 1;
        mScrollView.setLayoutParams(scrollParams);
        mScrollView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        topLinearLayout.addView(mScrollView);

        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLinearLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mScrollView.addView(mLinearLayout);

        // Pixel values, matching the COMPLEX_UNIT_PX used by the state setters.
        mCommonTextSize = getResources().getDimensionPixelSize(DimenResources.left_bar_text_common);
        mLargeTextSize = getResources().getDimensionPixelSize(DimenResources.left_bar_text_larger);
    }

    public boolean isShowMask() {
        return mShowMask;
    }

    /**
     * Clamps to the visible range: at index 0, moving -1 gives -1, clamped to 0; at the last of 5
     * tabs, +1 gives 5, clamped to 4.
     */
    protected void moveFocus(int direction) {
        mCurrentFocused += direction;
        if (mCurrentFocused < 0) mCurrentFocused = 0;
        else if (mCurrentFocused >= mLinearLayout.getChildCount()) mCurrentFocused = mLinearLayout.getChildCount() - 1;

        // With no tabs the clamp leaves -1 and nothing is restyled or focused.
        if (mLinearLayout.getChildCount() != 0) {
            Log.e("FOCUS", "current is " + mCurrentFocused);
            Log.e("FOCUS", "last is " + mLastFocused);
            switchFocus(mLastFocused, mCurrentFocused);
            requestFocus();
        }
    }

    @Override
    public void onClick(View v) {
        Log.e("FOCUS", "clicked");
        // Selects the focused tab only when it differs from the current selection and lies within
        // the visible tabs.
        if (mCurrentFocused != mCurrentSelected && mCurrentFocused >= 0
                && mCurrentFocused < mLinearLayout.getChildCount()) {
            switchSelection(mCurrentSelected, mCurrentFocused);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Log.e("FOCUS", "change " + hasFocus);
        if (!hasFocus) {
            // Clearing focus sets mLastFocused to -1, so its old value is saved and put back after
            // the mask is hidden.
            int tmpLastFocused = mLastFocused;
            switchFocus(mLastFocused, -1);
            mFocusMaskView.setVisibility(INVISIBLE);
            mLastFocused = tmpLastFocused;
        } else {
            // On regaining focus the highlight starts on the selected tab; with no selection both
            // indices are -1 and the first down or up press lands on tab 0.
            switchFocus(-1, mCurrentSelected);
            mLastFocused = mCurrentSelected;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mLocationInWindow == null) {
            mLocationInWindow = new int[2];
        }
        getLocationInWindow(mLocationInWindow);
    }

    /**
     * Attribute positions 0 to 5 follow the order of the TVLeftTabBar styleable array; the
     * TypedArray is recycled before the title view is styled.
     */
    protected void parseAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.TVLeftTabBar);
        final int titleAppearance = typedArray.getResourceId(0, -1);

        mTabNameAppearance = typedArray.getResourceId(1, -1);
        mTabBkgId = typedArray.getResourceId(2, -1);
        mTabBkgFocusedId = typedArray.getResourceId(3, DrawableRes.tab_bkg_focused);
        mTabBkgSelectedId = typedArray.getResourceId(4, DrawableRes.tab_bkg_selected);
        // Defaults to true here, unlike the false field default kept by the Context-only
        // constructor.
        mShowMask = typedArray.getBoolean(5, true);
        typedArray.recycle();

        if (-1 != titleAppearance) {
            mTitleView.setTextAppearance(context, titleAppearance);
        }
    }

    public void setSelection(int position) {
        if (position == mCurrentSelected
            || mLinearLayout.getChildAt(position) == null) return;
        mCurrentSelected = position;

        int tabSpecId = position;
        // With an empty tab at host index 0, visible position 2 maps to host tab 3.
        if (mHasEmpty) ++tabSpecId;
        mTabHost.setCurrentTab(tabSpecId);
        updateTabStatus();
    }

    public void setShowMask(boolean showMask) {
        this.mShowMask = showMask;
    }

    public void setTitle(int titleId) {
        setTitle(getContext().getString(titleId));
    }

    /**
     * Null and empty titles both clear the title text.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mTitleView.setText("");
        } else {
            mTitleView.setText(title);
        }
    }

    /**
     * Only stores the host; it must be called before tabs are added or selected.
     */
    public void setup(FragmentTabHost tabHost) {
        mTabHost = tabHost;
    }
}
