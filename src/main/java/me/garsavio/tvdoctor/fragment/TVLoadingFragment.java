/*
 * Overlay with three states: loading, empty and error. Each state shows the fragment through a
 * transaction, then sets the progress view, the hint text and an optional top icon. Default hints
 * are loaded in onCreate and views are bound in onCreateView, so the state methods need both to
 * have run. Only the error state makes the whole view clickable, and only when a LoadingCallback
 * is set.
 */
package me.garsavio.tvdoctor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.garsavio.tvdoctor.R;

public class TVLoadingFragment extends BaseFragment {

    @Bind(R.id.loading_tip)
    public TextView mLoadingHint;

    @Bind(R.id.loading_progress)
    public View mLoadingProgress;
    private String mDefaultErrorHint;
    private String mDefaultEmptyHint;
    private String mDefaultLoadingHint;

    /**
     * commitAllowingStateLoss lets this run after the activity has saved its state, where commit
     * would throw. The hidden state may then be missing after a restore.
     */
    public void hide() {
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }

    /**
     * Strings are resolved here and not in field initialisers, because getString needs the
     * fragment attached to its activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDefaultErrorHint = getString(R.string.default_network_error);
        mDefaultEmptyHint = getString(R.string.no_content);
        mDefaultLoadingHint = getString(R.string.default_loading_hint);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tv_loading, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void show() {
        getFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
    }

    /**
     * The overloads fill in defaults: the default empty hint and icon 0. Passed to
     * setCompoundDrawablesWithIntrinsicBounds, 0 means no drawable.
     */
    public void showEmpty(boolean on) {
        showEmpty(on, mDefaultEmptyHint, 0);
    }

    public void showEmpty(boolean on, int iconID) {
        showEmpty(on, mDefaultEmptyHint, iconID);
    }

    public void showEmpty(boolean on, String hint) {
        showEmpty(on, hint, 0);
    }

    /**
     * When on is false, only hide runs, and the text, icon and listener stay as they were. When on
     * is true, getView must be non-null, and any click listener left by an earlier error is
     * removed.
     */
    public void showEmpty(boolean on, String hint, int iconID) {
        if (on) {
            show();
            mLoadingProgress.setVisibility(View.GONE);
            mLoadingHint.setText(hint);
            // The icon goes in the top slot above the hint text, and 0 clears it.
            mLoadingHint.setCompoundDrawablesWithIntrinsicBounds(0, iconID, 0, 0);
            getView().setOnClickListener(null);
        } else {
            hide();
        }
    }

    public void showError() {
        showError(mDefaultErrorHint);
    }

    public void showError(int iconID) {
        showError(mDefaultErrorHint, iconID);
    }

    public void showError(String hint) {
        showError(hint, 0);
    }

    /**
     * The click listener depends on mCallback at the time of the call. setCallback must come
     * first, because setting it later does not update an error that is already shown.
     */
    public void showError(String hint, int iconID) {
        show();
        mLoadingProgress.setVisibility(View.GONE);
        mLoadingHint.setText(hint);
        mLoadingHint.setCompoundDrawablesWithIntrinsicBounds(0, iconID, 0, 0);
        if (mCallback != null)
            getView().setOnClickListener(new RetryClickListener(this));
        else
            getView().setOnClickListener(null);
    }

    public void showLoading() {
        showLoading(mDefaultLoadingHint);
    }

    /**
     * Shows the progress view and clears any icon or click listener left by an error or empty
     * state.
     */
    public void showLoading(String hint) {
        show();
        mLoadingProgress.setVisibility(View.VISIBLE);
        mLoadingHint.setText(hint);
        mLoadingHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        getView().setOnClickListener(null);
    }

    /**
     * Read only in showError; null leaves the error view unclickable.
     */
    LoadingCallback mCallback;

    public void setCallback(LoadingCallback callback) {
        this.mCallback = callback;
    }
}
