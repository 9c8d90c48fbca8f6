/*
 * A base screen that shows one fetched result as titled pages: a ViewPager of text pages plus a
 * row of index cells, one per page. On create it shows the progress bar and sends the subclass's
 * request with a SectionedSearchResultCallback. showSearchResult asks the subclass for the title,
 * the subtitle and the parallel lists of labels and texts. It then builds the pager and the index
 * row and selects index 0. onSelectIndex keeps the highlighted cell and the pager page in step.
 */
package me.garsavio.tvdoctor.knowledge.search;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.network.http.HttpClient2;
import me.garsavio.g7anno.network.http.a.HttpRequest;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.core.ErrorCallbacks;

@ContentLayout(id=R.layout.activity_search_result)
public abstract class SectionedSearchResultActivity
extends UActivity {
    @ViewId(id=R.id.search_textview_title)
    private TextView mTitleView;
    @ViewId(id=R.id.search_textview_subtitle)
    private TextView mSubTitleView;
    @ViewId(id=R.id.search_viewpager)
    private ViewPager mViewPager;
    @ViewId(id=R.id.search_layout_index)
    private LinearLayout mIndexLayout;
    @ViewId(id=R.id.search_prograssbar)
    ProgressBar mProgressBar;

    /**
     * -1 means no cell is selected, so the first onSelectIndex(0) passes the equality check and
     * finds no previous cell to reset.
     */
    private int mCurrentIndex = -1;

    protected abstract HttpRequest getSearchRequest();

    protected abstract String getSearchSubTitle(Object result);

    protected abstract String getSearchTitle(Object result);

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        this.mProgressBar.setVisibility(View.VISIBLE);
        HttpClient2.getInstance(this).sendRequest(this.getSearchRequest(), new SectionedSearchResultCallback(this), ErrorCallbacks.defaultListErrorCallback(this));
    }

    /**
     * Selecting the current index again returns early, so no animation replays. Cells are found by
     * the Integer tag set in showSearchResult. The previous cell gets its normal color, is
     * re-enabled and zooms out; the new one turns white, is disabled and zooms in. The pager moves
     * last.
     */
    protected void onSelectIndex(int n) {
        if (this.mCurrentIndex == n) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup)this.mIndexLayout.findViewWithTag(this.mCurrentIndex);
        if (viewGroup != null) {
            TextView textView = (TextView)viewGroup.getChildAt(0);
            textView.setTextColor(this.getResources().getColor(R.color.knowledge_index_normal));
            textView.setEnabled(true);
            viewGroup.setEnabled(true);
            textView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.home_content_zoom_out));
        }
        this.mCurrentIndex = n;
        viewGroup = (ViewGroup)this.mIndexLayout.findViewWithTag(this.mCurrentIndex);
        if (viewGroup != null) {
            TextView textView = (TextView)viewGroup.getChildAt(0);
            textView.setTextColor(this.getResources().getColor(android.R.color.white));
            textView.setEnabled(false);
            viewGroup.setEnabled(false);
            textView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.home_content_zoom_in));
        }
        this.mViewPager.setCurrentItem(n);
    }

    /**
     * Subclasses must add to titles and contents in step: label i goes on index cell i, and text i
     * becomes pager page i.
     */
    protected abstract void parseSearchResult(Object result, List<String> titles, List<String> contents);

    protected void showSearchResult(Object result) {
        this.mTitleView.setText(this.getSearchTitle(result));
        this.mSubTitleView.setText(this.getSearchSubTitle(result));
        ArrayList<String> contents = new ArrayList<String>();
        List<String> titles = new ArrayList<String>();
        this.parseSearchResult(result, titles, contents);
        this.mViewPager.setAdapter(new StringsPagerAdapter(this.getSupportFragmentManager(), contents));
        int index = 0;
        while (index < titles.size()) {
            String title = titles.get(index);
            ViewGroup viewGroup = (ViewGroup)this.getLayoutInflater().inflate(R.layout.cell_list_index, null, false);
            ((TextView)viewGroup.getChildAt(0)).setText(title);
            this.mIndexLayout.addView(viewGroup);
            // Params are read after addView, so they are LinearLayout params. Weight 1 splits the
            // row evenly among the cells.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)viewGroup.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.weight = 1.0f;
            viewGroup.setLayoutParams(layoutParams);
            // The tag equals the page index, which is how onSelectIndex finds the cell for a page.
            viewGroup.setTag(index);
            ++index;
        }
        this.mIndexLayout.requestFocus();
        this.onSelectIndex(0);
        this.mViewPager.setOnPageChangeListener(new SearchPageChangeListener(this));
    }
}
