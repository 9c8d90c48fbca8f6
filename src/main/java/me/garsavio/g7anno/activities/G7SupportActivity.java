/*
 * Base activity on ActionBarActivity that sets itself up from annotations on the concrete
 * subclass. onCreate applies FullScreen flags and sends a local "g7_user_launch" broadcast for the
 * router's main class. It then lets checkPrerequisite redirect to a login entry; only on success
 * does onContinueCreate set the layout from ContentLayout, parse extras and register the receiver
 * pair from BroadcastUtils.p. All setContentView overloads end in onContentViewSet, which runs
 * ViewBinder and ActivityInjector. onDestroy clears handler work, unregisters the receiver and
 * flushes the HTTP response cache.
 */
package me.garsavio.g7anno.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.FullScreen;
import me.garsavio.g7anno.annotation.LoginRequired;
import me.garsavio.g7anno.dialog.ProgressDialogFragment;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.g7anno.handler.SafeHandler;
import me.garsavio.g7anno.utils.ActivityInjector;
import me.garsavio.g7anno.utils.ArgumentParser;
import me.garsavio.g7anno.utils.BroadcastUtils;
import me.garsavio.g7anno.utils.ViewBinder;

public abstract class G7SupportActivity extends ActionBarActivity {
	
	/**
	 * Lets dismissProgressDialog find the fragment that showProgressDialog added.
	 */
	protected static final String PROGRESS_DIALOG_TAG = "progress_dialog";
	
	/**
	 * Lazily created by getSafeHandler; clearSafeHandler resets it to null.
	 */
	private SafeHandler mSafeHandler = null;
	protected BroadcastReceiver mBroadcastReceiver = null;
	private Toast mToast;
	
	/**
	 * On redirect, the activity finishes and starts the LoginRequired entry class, carrying
	 * "an_from" and all original extras; returning false makes onCreate skip onContinueCreate, so
	 * no layout or receiver is set up.
	 */
	protected boolean checkPrerequisite() {
		if (needLogin()) {
			finish();
			String referer = getIntent().getStringExtra("an_from");
			LoginRequired annotation = getClass().getAnnotation(
				    LoginRequired.class);
			Intent intent = ActivityRouter.buildIntent(this, annotation.entry(), "an_from", referer);
			if (getIntent().getExtras() != null) {
				intent.putExtras(getIntent().getExtras());
			}
			startActivity(intent);
			return false;
		}
		return true;
	}

	protected void clearSafeHandler() {
		if (mSafeHandler != null) {
			// Passing null removes all queued callbacks and messages before the reference is
			// dropped.
			mSafeHandler.removeCallbacksAndMessages(null);
		}
		mSafeHandler = null;
	}
	
	public void dismissDialog(String tag) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		DialogFragment fragment = (DialogFragment) fragmentManager.findFragmentByTag(tag);
		if (fragment != null) {
			// dismiss commits a transaction, which throws IllegalStateException after state is
			// saved; it is caught and logged.
			try {
				fragment.dismiss();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void dismissProgressDialog() {
		dismissDialog(PROGRESS_DIALOG_TAG);
	}
	
	/**
	 * Returns one handler per activity until clearSafeHandler runs; the next call then makes a
	 * fresh one.
	 */
	protected SafeHandler getSafeHandler() {
		if (mSafeHandler == null) {
			mSafeHandler = new SafeHandler(this);
		}
		return mSafeHandler;
	}
	
	/**
	 * Always false here, so LoginRequired subclasses are redirected unless they override it.
	 */
	protected boolean hasLoggedIn() {
		return false;
	}

	protected boolean needLogin() {
		if (getClass().getAnnotation(LoginRequired.class) != null) {
			if (!hasLoggedIn()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Reached from every setContentView overload, so binding happens however the layout is
	 * supplied.
	 */
	protected void onContentViewSet() {
		ViewBinder.bindView(this, this);
		ActivityInjector.p(this, this);
		
	}

	/**
	 * Runs only after checkPrerequisite passes. Layout comes first, then parseExtras, then
	 * receiver registration, which is skipped if a receiver is already held.
	 */
	protected void onContinueCreate(Bundle savedInstanceState) {
		ContentLayout annotation = getClass().getAnnotation(ContentLayout.class);
		if (annotation != null) {
			int layoutId = annotation.id();
			// An id of 0 falls back to looking up idStr by name in this package's layouts; an
			// unknown name resolves to 0.
			if (layoutId == 0) {
				String idStr = annotation.idStr();
				if (!TextUtils.isEmpty(idStr)) {
					layoutId = getResources().getIdentifier(idStr, "layout", getPackageName());
				}
			}
			// Only ContentLayout is read here; when it is absent or resolves to 0, no layout is
			// set.
			if (layoutId != 0) {
				setContentView(layoutId);
			}
		}
		parseExtras();
		
		if (mBroadcastReceiver == null) {
			// A null pair registers nothing; otherwise its receiver is kept for onDestroy to
			// unregister.
			Pair<BroadcastReceiver, IntentFilter> pair = BroadcastUtils.p(this, this);
			if (pair != null) {
				mBroadcastReceiver = pair.first;
				LocalBroadcastManager.getInstance(this).registerReceiver(pair.first, pair.second);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FullScreen fullScreen = getClass().getAnnotation(FullScreen.class);
		if (fullScreen != null) {
			// Window features must be requested before content exists, which holds since
			// setContentView runs later.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		// Fires on each creation of exactly the main class, including recreation.
		if (getClass().getName().equals(ActivityRouter.getMainActivityName())) {
			Intent intent = new Intent();
			intent.setAction("g7_user_launch");
			LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		}
		if (checkPrerequisite()) {
			onContinueCreate(savedInstanceState);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		clearSafeHandler();
		if (mBroadcastReceiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
			mBroadcastReceiver = null;
		}
		// The guard covers HttpResponseCache's API 14 minimum; with no cache installed nothing is
		// flushed, and reflection failures are only logged.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			try {
				// Make sure cache is written to disk.
				HttpResponseCache cache = HttpResponseCache.getInstalled();
				if (cache != null) {
					Class<?> clazz = Class.forName("android.net.http.HttpResponseCache");
					clazz.getMethod("flush").invoke(cache);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	protected void open(Class<?> clazz, Object... params) {
		ActivityRouter.o(this, clazz, params);
	}
	
	protected void openForResult(int requestCode, Class<?> clazz, Object... params) {
		ActivityRouter.or(this, requestCode, clazz, params);
	}

	protected void parseExtras() {
		ArgumentParser.parseIntent(this, getIntent().getExtras());
	}
	
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		onContentViewSet();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onContentViewSet();
    }
    
	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		ViewBinder.bindView(this, this);
		onContentViewSet();
    }

	public void showDialog(int messageResId, String tag) {
		showDialog(getString(messageResId), tag);
	}
	
	public void showDialog(DialogFragment fragment, String tag) {
		// An IllegalStateException from committing after state is saved is logged, and the dialog
		// is not shown.
		try{
			fragment.show(getSupportFragmentManager(), tag);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
	
	public void showDialog(String title, String tag) {
		DialogFragment fragment = new ProgressDialogFragment().setTitle(title);
		showDialog(fragment, tag);
	}
	
	public void showProgressDialog() {
		showProgressDialog(null);
	}

	/**
	 * The title may be null; the fixed tag pairs this dialog with dismissProgressDialog.
	 */
	public void showProgressDialog(String title) {
		ProgressDialogFragment fragment = new ProgressDialogFragment();
		fragment.setTitle(title);
		showDialog(fragment, PROGRESS_DIALOG_TAG);
	}
	
	protected void showToast(int messageResId) {
		showToast(getString(messageResId), Toast.LENGTH_SHORT);
	}
	
	protected void showToast(int messageResId, int duration) {
		showToast(getString(messageResId), duration);
	}
	
	protected void showToast(String message) {
		showToast(message, Toast.LENGTH_SHORT);
	}

	/**
	 * Every call shows a fresh Toast without cancelling earlier ones.
	 */
	protected void showToast(String message, int duration) {
		Toast.makeText(this, message, duration).show();
	}

}
