/*
 * Shows one disease's title and scrollable content text. mTitle and mContent come from the title
 * and content extras or from the setters, and they are read only in onCreateView. They must
 * therefore be set before the view is built, because later setter calls do not refresh the views.
 * After binding, the scroll view gets a key listener, and an ArrowCheckRunnable is scheduled 300
 * ms later.
 */
package me.garsavio.tvdoctor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.extras.Extra;

/**
 * 疾病详情Fragment
 */
public class DiseaseDetailFragment extends BaseFragment {
    /**
     * Empty defaults mean onCreateView hides the title view instead of displaying null when no
     * title is supplied.
     */
    @Extra(key = "title")
    public String mTitle = "";
    @Extra(key = "content")
    public String mContent = "";

    @Bind(R.id.disease_detail_tv_title)
    public TextView mTitleView;

    @Bind(R.id.disease_detail_tv_content)
    public TextView mContentView;

    @Bind(R.id.disease_detail_sv_content)
    public ScrollView mScrollView;

    @Bind(R.id.disease_detail_iv_arrow)
    public ImageView mArrowView;

    /**
     * A single instance is built with the fragment and attached to the scroll view on every
     * onCreateView.
     */
    public View.OnKeyListener mScrollKeyListener = new ScrollKeyListener(this);

    /**
     * Posted 300 ms later instead of run at once, because it is called from onCreateView before
     * the new views are laid out. Posting through the SafeHandler lets clearSafeHandler cancel it.
     */
    public void checkArrowView() {
        getSafeHandler().postDelayed(new ArrowCheckRunnable(this), 300);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_disease_detail, container, false);
        ButterKnife.bind(this, v);
        // An empty or null title uses GONE, so the title takes no space. The content is set even
        // when it is empty.
        if (!TextUtils.isEmpty(mTitle))
            mTitleView.setText(mTitle);
        else
            mTitleView.setVisibility(View.GONE);
        mContentView.setText(mContent);
        mScrollView.setOnKeyListener(mScrollKeyListener);
        checkArrowView();
        return v;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }
}
