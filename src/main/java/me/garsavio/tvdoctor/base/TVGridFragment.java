package me.garsavio.tvdoctor.base;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.network.http.a.SimpleRequestListener;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvwidget.LoadingStatusView;

/**
 * A titled grid of cells shown page by page in a ViewPager, rows x cols cells a page. Data is
 * loaded in batches through getLoadDataOperation; focusing the right arrow on the last page loads
 * the next batch while mCanLoadMore holds.
 */
@ContentLayout(id = R.layout.fragment_flipper)
public abstract class TVGridFragment<T> extends UFragment {
    public List<T> mDataList;
    public boolean mCanLoadMore = true;
    protected int mCurrentPage = 0;
    /**
     * The view to focus on each page: its first cell, then the cell last focused there.
     */
    protected Map<Integer, View> mFocusViews = new HashMap<Integer, View>();
    protected View mFirstView;
    protected List<View> mPageList = new ArrayList<View>();
    protected ViewPagerAdapter mPageAdapter;
    private boolean mShowNaviView = false;

    @ViewId(id = R.id.flipper_viewpager)
    protected ViewPager mViewPager;
    @ViewId(id = R.id.flipper_loadingview)
    protected LoadingStatusView mLoadingStatusView;
    @ViewId(id = R.id.flipper_layout_content)
    protected View mContentLayout;
    @ViewId(id = R.id.flipper_tv_title)
    private TextView mTitleView;
    @ViewId(id = R.id.flipper_iv_arrow_left)
    private View mLeftArrow;
    @ViewId(id = R.id.flipper_iv_arrow_right)
    private View mRightArrow;

    /**
     * Builds the cell for one item; page is the pager the cell will be shown in.
     */
    protected abstract View getCell(View page, T data);

    protected abstract ApiRequest getLoadDataOperation(int start, int count);

    protected SimpleRequestListener getLoadCallBack() {
        return new PageRequestCallback(this);
    }

    public int getColsCount() {
        return 4;
    }

    public int getRowsCount() {
        return 2;
    }

    public int getBatchSize() {
        return getPageSize();
    }

    protected int getPageSize() {
        return getRowsCount() * getColsCount();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mViewPager.setOnPageChangeListener(new PageChangeListener(this));
        mRightArrow.setOnFocusChangeListener(new FocusNextListener(this));
        showArrows();
        loadData(0, getBatchSize());
    }

    protected void loadData(int start, int count) {
        getOperationScheduler().sendOperation(getLoadDataOperation(start, count), getLoadCallBack());
    }

    public void onCellFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            mFocusViews.put(mCurrentPage, view);
        }
    }

    /**
     * Rebuilds every page from mDataList and shows the current page.
     */
    public void resetView() {
        mPageList.clear();
        mFocusViews.clear();
        mFirstView = null;
        for (int i = 0; i < mDataList.size(); i += getPageSize()) {
            mPageList.add(getPage(i));
        }
        mPageAdapter = new ViewPagerAdapter(mPageList);
        mViewPager.setAdapter(mPageAdapter);
        mViewPager.setCurrentItem(mCurrentPage);
        showArrows();
    }

    /**
     * One page of rows x cols cells, starting with item firstIndex.
     */
    protected View getPage(int firstIndex) {
        LinearLayout page = (LinearLayout) View.inflate(getActivity(), R.layout.cell_flipper_view, null);
        View.OnFocusChangeListener focusListener = new CellFocusListener(this);
        for (int r = 0; r < getRowsCount(); r++) {
            LinearLayout row = new LinearLayout(getActivity());
            row.setWeightSum(getColsCount());
            page.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            for (int c = 0; c < getColsCount(); c++) {
                int index = firstIndex + r * getColsCount() + c;
                if (index >= mDataList.size()) {
                    return page;
                }
                View cell = getCell(mViewPager, mDataList.get(index));
                if (!(cell.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
                    cell.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
                }
                // A cell with a focus listener of its own (PayHistoryFragment's) keeps it.
                if (cell.getOnFocusChangeListener() == null) {
                    cell.setOnFocusChangeListener(focusListener);
                }
                row.addView(cell);
                if (index == firstIndex) {
                    mFocusViews.put(firstIndex / getPageSize(), cell);
                    if (mFirstView == null) {
                        mFirstView = cell;
                    }
                }
            }
        }
        return page;
    }

    /**
     * Turns to the next page, or loads the next batch when the last page is shown.
     */
    protected void goNextPage() {
        if (mCurrentPage + 1 < mPageList.size()) {
            mViewPager.setCurrentItem(mCurrentPage + 1);
        } else if (mCanLoadMore && mDataList != null) {
            mCurrentPage++;
            loadData(mDataList.size(), getBatchSize());
        }
    }

    protected void showArrows() {
        mLeftArrow.setVisibility(mShowNaviView && mCurrentPage > 0 ? View.VISIBLE : View.INVISIBLE);
        mRightArrow.setVisibility(mShowNaviView && (mCurrentPage + 1 < mPageList.size() || mCanLoadMore && mDataList != null)
                ? View.VISIBLE : View.INVISIBLE);
    }

    public void showContent() {
        mLoadingStatusView.hide();
        mContentLayout.setVisibility(View.VISIBLE);
    }

    public void showEmpty() {
        mLoadingStatusView.showEmpty();
        mContentLayout.setVisibility(View.GONE);
    }

    public void showError() {
        mLoadingStatusView.showError();
        mContentLayout.setVisibility(View.GONE);
    }

    protected void setShowTitle(boolean show) {
        mTitleView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void setShowNaviView(boolean show) {
        mShowNaviView = show;
        showArrows();
    }

    protected void setTitleContent(int resId) {
        mTitleView.setText(resId);
    }

    protected void setDataList(List<T> dataList) {
        mDataList = dataList;
    }

    protected void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    /**
     * Pager adapter over page views built beforehand, as TVGridFragment builds them.
     */
    public static class ViewPagerAdapter extends PagerAdapter {
        private final List<View> mPages;

        public ViewPagerAdapter(List<View> pages) {
            mPages = pages;
        }

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = mPages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
