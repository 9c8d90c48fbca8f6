/*
 * Sends ApiRequests through the shared HttpClient2 and remembers each returned task id, so destroy
 * can cancel them all. The request is always its own first callback, followed by any extra
 * callbacks such as the loading dialog from sendBlockOperation. Only the application context is
 * held, and only weakly, while a FragmentActivity passed in is kept strongly and handed to each
 * request.
 */
package me.garsavio.model.api;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.garsavio.g7anno.network.http.HttpClient2;
import me.garsavio.g7anno.network.http.a.RequestCallback;

public class OperationRunner {
	protected WeakReference<Context> mContext;
	protected FragmentActivity mFragmentActivity;
	/**
	 * An id is appended for each send and never removed, so destroy calls cancelTask on every id
	 * ever sent, finished or not.
	 */
	protected List<Integer> mAsyncTaskIds;

	public OperationRunner(Context context) {
		this(context, 0);
	}

	public OperationRunner(Context context, int reserved) {
		mContext = new WeakReference<Context>(context.getApplicationContext());
		if (context instanceof FragmentActivity) {
			mFragmentActivity = (FragmentActivity) context;
		}
		mAsyncTaskIds = new ArrayList<Integer>();
	}

	public void cancelOperation(int aysncTaskId) {
		HttpClient2.getInstance(getContext()).cancelTask(aysncTaskId);
	}

	/**
	 * OperationRunner不再使用时调用，取消所有操作
	 */
	public void destroy() {
		final HttpClient2 client = HttpClient2.getInstance(getContext());
		for (Integer id : mAsyncTaskIds) {
			client.cancelTask(id);
		}
	}

	protected Context getContext() {
		return mContext.get();
	}

	public int sendBlockOperation(FragmentActivity activity, final ApiRequest request, final String tips_loading) {
		return sendOperation(request, new LoadingDialogCallback(this, tips_loading, activity));
	}

	public int sendOperation(final ApiRequest request, RequestCallback... callbacks) {
		// Each request receives the context and activity just before it is queued.
		request.setContext(getContext());
		request.setFragmentActivity(mFragmentActivity);

		ArrayList<RequestCallback> callbackList = new ArrayList<RequestCallback>();
		callbackList.add(request);
		if (callbacks != null && callbacks.length > 0) {
			callbackList.addAll(Arrays.asList(callbacks));
		}
		// The priority comes from the request, and the returned id is the value cancelOperation
		// expects.
		final int id = HttpClient2.getInstance(getContext()).sendRequest(request.getPriority(), request, callbackList.toArray(new RequestCallback[0]));
		mAsyncTaskIds.add(id);
		return id;
	}

	protected void setContext(Context context) {
		mContext = new WeakReference<Context>(context.getApplicationContext());
		// Replaces the context; the earlier activity stays if the new context is not a
		// FragmentActivity.
		if (context instanceof FragmentActivity) {
			mFragmentActivity = (FragmentActivity) context;
		}
	}
}
