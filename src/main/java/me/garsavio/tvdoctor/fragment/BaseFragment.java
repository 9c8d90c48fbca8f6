/*
 * Base fragment for the screens below. It lazily creates one SafeHandler per fragment from its
 * activity and hands the arguments bundle to ArgumentParser.parseIntent each time arguments are
 * set. It also brackets each resumed period with calls on com.b.a.f using TAG, and shows short
 * toasts for non-empty messages.
 */
package me.garsavio.tvdoctor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import me.garsavio.g7anno.handler.SafeHandler;
import me.garsavio.g7anno.utils.ArgumentParser;

/**
 * 基础fragment
 */
public class BaseFragment extends Fragment {

    /**
     * Every subclass reports under this one name, because onResume and onPause pass TAG and not
     * the subclass name.
     */
    public static final String TAG = "UFragment";

	private SafeHandler mSafeHandler = null;

    /**
     * Cancels queued work with removeCallbacksAndMessages(null), then drops the reference, so a
     * later getSafeHandler call builds a new handler.
     */
    protected void clearSafeHandler(){
        if(mSafeHandler != null){
            mSafeHandler.removeCallbacksAndMessages(null);
        }
        mSafeHandler = null;
    }

    public Context getAppContext() {
        return getActivity().getApplicationContext();
    }
    /**
     * Created on first use from the current activity. Subclasses call this from onCreateView,
     * where the fragment is attached and getActivity is non-null.
     */
    protected SafeHandler getSafeHandler(){
        if(mSafeHandler == null){
            mSafeHandler = new SafeHandler(getActivity());
        }
        return mSafeHandler;
    }

    @Override
    public void onPause() {
        super.onPause();
        // 页面统计结束
        com.b.a.f.b(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面统计开始
        com.b.a.f.a(TAG);
    }

    protected void parseExtras(){
        ArgumentParser.parseIntent(this, getArguments());
    }

    /**
     * Parsing is tied to setArguments and not to a lifecycle callback, so it runs as soon as a
     * bundle is attached and before any view is created.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        parseExtras();
    }

    public void showToast(String message) {
        if (!TextUtils.isEmpty(message))
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

}
