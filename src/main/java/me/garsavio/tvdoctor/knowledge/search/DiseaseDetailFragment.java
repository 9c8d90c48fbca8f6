/*
 * Shows one titled block of text in a scroll view, with an arrow image shown while more text lies
 * below. The title and content strings arrive under the "title" and "content" argument keys or
 * through the setters. initView copies them into the views, attaches the key listener to the
 * scroll view and runs a first arrow check. DiseaseDetailKeyListener and ArrowVisibilityRunnable
 * read the package-private view fields directly.
 */
package me.garsavio.tvdoctor.knowledge.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.fragment.G7Fragment;
import me.garsavio.tvdoctor.R;

@ContentLayout(id=R.layout.view_disease_detail)
public class DiseaseDetailFragment
extends G7Fragment {
    @IntentArgs(key="title")
    private String mTitle = "";
    @IntentArgs(key="content")
    private String mContent = "";
    @ViewId(id=R.id.disease_detail_tv_title)
    private TextView mTitleView;
    @ViewId(id=R.id.disease_detail_tv_content)
    TextView mContentView;
    @ViewId(id=R.id.disease_detail_iv_arrow)
    ImageView mArrowView;
    @ViewId(id=R.id.disease_detail_sv_content)
    ScrollView mScrollView;

    /**
     * Built in the field initializer, so it holds this fragment before any view exists; it only
     * receives keys once initView attaches it to the scroll view.
     */
    private View.OnKeyListener mScrollKeyListener = new DiseaseDetailKeyListener(this);

    public void setTitle(String string) {
        mTitle = string;
    }

    public void setContent(String string) {
        mContent = string;
    }

    /**
     * The 300 ms delay lets the check run after the scroll view has handled the pending key, since
     * the key listener returns false for it.
     */
    final void checkArrowView() {
        getSafeHandler().postDelayed(new ArrowVisibilityRunnable(this), 300);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // An empty or null title hides the title view entirely (GONE), so it takes no space in the
        // layout.
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleView.setText(mTitle);
        } else {
            mTitleView.setVisibility(View.GONE);
        }
        mContentView.setText(mContent);
        mScrollView.setOnKeyListener(mScrollKeyListener);
        this.checkArrowView();
    }

}
