/*
 * Overlay fragment with three states (loading, error and empty) that share one progress view and
 * one hint text. Each state first shows the fragment through a transaction, then sets the
 * spinner's visibility, the hint text and an optional top icon. Only the error state makes the
 * whole view clickable, and only after a RetryCallback has been set. Default hints are read in
 * onCreate, so the overloads without a hint need it to have run.
 */
package me.garsavio.tvdoctor.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.fragment.G7Fragment;
import me.garsavio.tvdoctor.R;

@ContentLayout(id = R.layout.fragment_tv_loading)
public class TVLoadingFragment extends G7Fragment {
    /**
     * Set through setCallback. Whether it is present decides if showError enables tap-to-retry.
     */
    RetryCallback mCallback;
    @ViewId(id = R.id.loading_progress)
    private View mLoadingProgress;
    @ViewId(id = R.id.loading_tip)
    private TextView mLoadingHint;

    private String mDefaultErrorHint;
    private String mDefaultEmptyHint;

    private String mDefaultLoadingHint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDefaultErrorHint = this.getString(R.string.default_network_error);
        mDefaultEmptyHint = this.getString(R.string.no_content);
        mDefaultLoadingHint = this.getString(R.string.default_loading_hint);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * commitAllowingStateLoss avoids an exception when this is called after the activity has saved
     * its state. The hide may then be lost when state is restored.
     */
    public void hide() {
        this.getFragmentManager().beginTransaction()
                .hide(this)
                .commitAllowingStateLoss();
    }

    public void setCallback(RetryCallback callback) {
        this.mCallback = callback;
    }

    public void show() {
        this.getFragmentManager().beginTransaction()
                .show(this)
                .commitAllowingStateLoss();
    }

    public void showEmpty(boolean isEmpty) {
        this.showEmpty(isEmpty, mDefaultEmptyHint, 0);
    }

    /**
     * msg_res_id is a drawable shown above the hint; 0 means no icon.
     */
    public void showEmpty(boolean isEmpty, int msg_res_id) {
        this.showEmpty(isEmpty, mDefaultEmptyHint, msg_res_id);
    }

    public void showEmpty(boolean isEmpty, String errorHint) {
        this.showEmpty(isEmpty, errorHint, 0);
    }

    /**
     * When isEmpty is false, this only hides the fragment and ignores the hint and icon.
     */
    public void showEmpty(boolean isEmpty, String errorHint, int msg_res_id) {
        if (isEmpty) {
            show();
            mLoadingProgress.setVisibility(View.GONE);
            mLoadingHint.setText(errorHint);
            mLoadingHint.setCompoundDrawablesWithIntrinsicBounds(0, msg_res_id, 0, 0);
            // Removes any retry listener left by an earlier showError. getView() must be non-null,
            // so the view must already exist.
            getView().setOnClickListener(null);
        } else {
            hide();
        }
    }

    public void showError() {
        this.showError(mDefaultErrorHint);
    }

    public void showError(int msg_res_id) {
        this.showError(mDefaultErrorHint, msg_res_id);
    }

    public void showError(String errorHint) {
        this.showError(errorHint, 0);
    }

    public void showError(String errorHint, int msg_res_id) {
        show();
        mLoadingProgress.setVisibility(View.GONE);
        mLoadingHint.setText(errorHint);
        mLoadingHint.setCompoundDrawablesWithIntrinsicBounds(0, msg_res_id, 0, 0);
        // When a callback is set, a tap anywhere on the fragment's view goes to
        // RetryClickListener.
        if (mCallback != null) {
            getView().setOnClickListener(new RetryClickListener(this));
        } else {
            getView().setOnClickListener(null);
        }
    }

    public void showLoading() {
        this.showLoading(mDefaultLoadingHint);
    }

    public void showLoading(String loadingHint) {
        show();
        mLoadingProgress.setVisibility(View.VISIBLE);
        mLoadingHint.setText(loadingHint);
        // Clears any icon left from an earlier error or empty state.
        mLoadingHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        getView().setOnClickListener(null);
    }
}
