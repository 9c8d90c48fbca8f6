/*
 * Shows a progress dialog while a request runs and dismisses it when the request returns or is
 * cancelled. The dialog is found again by the fixed "web_loading" tag, so onRequestStart must run
 * before return or cancel for anything to be dismissed.
 */
package me.garsavio.model.api;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import me.garsavio.g7anno.dialog.ProgressDialogFragment;
import me.garsavio.g7anno.network.http.a.HttpResponse2;
import me.garsavio.g7anno.network.http.a.RequestCallback;

class LoadingDialogCallback implements RequestCallback {

	final OperationRunner owner;
	final String title;
	final FragmentActivity activity;
	String tag;

	LoadingDialogCallback(OperationRunner owner, String title, FragmentActivity activity) {
		this.owner = owner;
		this.title = title;
		this.activity = activity;
		this.tag = "web_loading";
	}

	@Override
	public void onRequestCancelled(HttpResponse2 resp) {
		FragmentManager fm = activity.getSupportFragmentManager();
		// A null result means no dialog with this tag was shown, or it is already gone.
		DialogFragment df = (DialogFragment) fm.findFragmentByTag(tag);
		if (df != null) {
			try {
				// dismiss throws IllegalStateException once the activity's state has been saved;
				// the error is only printed.
				df.dismiss();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onRequestProgress(Integer... progresses) {

	}

	@Override
	public void onRequestReturn(HttpResponse2 resp) {

		FragmentManager fm = activity.getSupportFragmentManager();

		DialogFragment df = (DialogFragment) fm.findFragmentByTag(tag);
		if (df != null) {
			try {
				df.dismiss();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onRequestStart() {
		// If showing fails, for example after the state is saved, the error is printed and the
		// request goes on without a dialog.
		ProgressDialogFragment df = new ProgressDialogFragment().setTitle(title);
		try {
			df.show(activity.getSupportFragmentManager(), tag);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
