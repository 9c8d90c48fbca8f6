/*
 * Base fragment that wires itself up through annotations and reflection helpers over its
 * lifecycle. On attach it may register a local broadcast receiver built from this instance, which
 * onDetach unregisters. Arguments are parsed into fields both when they are set and in onCreate.
 * onCreateView inflates the layout named by a ContentLayout annotation once, binds and injects it,
 * calls initView, and caches the view so later view recreations reuse it, with onDestroyView
 * detaching it from its old parent.
 */
package me.garsavio.g7anno.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.dialog.ProgressDialogFragment;
import me.garsavio.g7anno.handler.SafeHandler;
import me.garsavio.g7anno.utils.ActivityInjector;
import me.garsavio.g7anno.utils.ArgumentParser;
import me.garsavio.g7anno.utils.BroadcastUtils;
import me.garsavio.g7anno.utils.ViewBinder;

/**
 * Base Fragment.
 */
public class G7Fragment extends Fragment {
    /**
     * Cached after the first inflation and returned again by onCreateView; stays null when the
     * class has no ContentLayout annotation.
     */
    protected View mContentView = null;
    protected BroadcastReceiver mBroadcastReceiver = null;

    /**
     * Created on the first getSafeHandler call and dropped in onDetach, so a later call builds a
     * new one.
     */
    private SafeHandler mSafeHandler = null;

    protected void clearSafeHandler() {
        if (mSafeHandler != null) {
            // A null token removes every pending callback and message of this handler.
            mSafeHandler.removeCallbacksAndMessages(null);
        }
        mSafeHandler = null;
    }

    public void dismissDialog(final String tag) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag(tag);

        if (dialog == null) {
            return;
        }

        // dismiss can throw IllegalStateException once the activity has saved its state; the error
        // is printed rather than propagated.
        try {
            dialog.dismiss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public View findViewById(int id) {
        // getView is null before onCreateView returns a view or after the view is destroyed, so
        // call this only while the view exists.
        return getView().findViewById(id);
    }

    public Context getAppContext() {
        return getActivity().getApplicationContext();
    }

    public SafeHandler getSafeHandler() {
        if (mSafeHandler == null) {
            mSafeHandler = new SafeHandler(getActivity());
        }
        return mSafeHandler;
    }

    /**
     * Hook run once per inflation, after view binding and injection, with the freshly inflated
     * content view.
     */
    protected void initView(final View content) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (mBroadcastReceiver == null) {
            Pair<BroadcastReceiver, IntentFilter> pair = BroadcastUtils.p(getActivity(), this);
            // A null pair from BroadcastUtils.p means no receiver is registered for this fragment.
            if (pair != null) {
                mBroadcastReceiver = pair.first;
                LocalBroadcastManager.getInstance(activity).registerReceiver(pair.first, pair.second);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseExtras();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContentView == null) {
            // sub class can leave it to be default layout, instead of defining
            // by annotation
            ContentLayout contentLayout = this.getClass().getAnnotation(ContentLayout.class);
            if (contentLayout != null) {
                int layoutId = contentLayout.id();
                // An id of zero falls back to looking up idStr as a layout name in the app's
                // package; getIdentifier returns zero if no such layout exists.
                if (layoutId == 0) {
                    layoutId = getResources().getIdentifier(contentLayout.idStr(), "layout", getActivity().getPackageName());
                }
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                mContentView = inflater.inflate(layoutId, container, false);
                ViewBinder.bindView(mContentView, this);
                ActivityInjector.p(mContentView, this);
                initView(mContentView);

                return mContentView;
            }
            // Without the annotation the base implementation is used, which yields no view, and
            // nothing is cached.
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            return mContentView;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // detach the cached content view so it can be reused
        ViewGroup viewGroup = mContentView == null ? null : (ViewGroup) mContentView.getParent();
        // The cached view must leave its old container before onCreateView returns it again, since
        // a view can have only one parent.
        if (viewGroup != null) {
            viewGroup.removeView(mContentView);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        clearSafeHandler();
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }

    protected void parseExtras() {
        ArgumentParser.parseIntent(this, getArguments());
    }

    @Override
    public void setArguments(Bundle args) {
        // Parsing here as well as in onCreate lets ArgumentParser fill fields as soon as arguments
        // are supplied, before the fragment is created.
        super.setArguments(args);
        parseExtras();
    }

    public void showDialog(int resId, final String tag) {
        showDialog(this.getString(resId), tag);
    }

    public void showDialog(DialogFragment fragment, final String tag) {
        try {
            fragment.show(this.getActivity().getSupportFragmentManager(), tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void showDialog(String title, final String tag) {
        showDialog(new ProgressDialogFragment().setTitle(title), tag);
    }

    protected void showDialogAllowingStateLoss(DialogFragment fragment, final String tag) {

        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(fragment, tag);
        // Unlike showDialog, this commit goes through even after state was saved, at the risk of
        // the dialog being lost on restore.
        transaction.commitAllowingStateLoss();
    }

    public void showToast(int resId) {
        showToast(this.getString(resId), Toast.LENGTH_SHORT);
    }

    protected void showToast(int resId, int duration) {
        showToast(this.getString(resId), duration);
    }

    protected void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    protected void showToast(String message, int duration) {
        Toast.makeText(getActivity(), message, duration).show();
    }
}
