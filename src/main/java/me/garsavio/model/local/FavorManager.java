/*
 * Keeps a list of favorite ids as newline-separated text in a data file, with subclasses supplying
 * endpoints, parameters and item types through the abstract hooks. toggleFavor flips the local
 * list first. Only when the user is logged in does it also send a modify request, whose result
 * reaches the listener through FavorOperationCallback. fetchRemoteList builds a list request
 * without sending it; its RemoteListCallback forwards the result to the caller and then hands the
 * items to processRemoteList, which merges the ids via addFavord. Every read and write goes
 * through the data file.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api2.ArrayRequest;
import me.garsavio.model.api2.ModelRequest;
import me.garsavio.model.session.UserSession;

/**
 * 收藏。在未登录状态下使用本地缓存。在登陆的状态下，要同时处理服务端和本地缓存状态
 */
public abstract class FavorManager extends LocalDataStore<ArrayList<String> > {
	public FavorManager(Context context) {
	}

	/* bind-sync */
	private void syncFavor(String entId, boolean isFavor, FavorListener listener, Context context) {
		ApiRequest request = this.syncFavorOperation(entId, isFavor, listener);
		getScheduler(context).sendOperation(request);
	}

	/* data operation */
	public void addFavord(List<String> ids) {
		for(String id : ids) {			
			if (!isFavored(id)) {
				ArrayList<String> data = getLocalData();
				data.add(id);
				this.setLocalData(data);
			} 
		}
	}

	protected ApiCallback defaultOperationCallback(String entId, FavorListener listener) {
		return new FavorOperationCallback(this, listener, entId);
	}

	/* operation */
	public ApiRequest fetchRemoteList(int page, int count, final ApiCallback callback, Context context) {
		boolean isLogin = UserSession.getUser(context).isLoggedIn();
		// The URL, params and method all depend on login state. Logged in gives GET and the
		// subclass's logged-in params; logged out gives POST, and the shown subclasses then send
		// the local id list.
		String apiUrl = this.getFetchListUrl(page, count, this.needSyncToServer(context));
		Class<?> itemCls = this.getItemClass();
		String[] params = this.getFetchListParams(isLogin);
		boolean mustLogin = UserSession.getUser(context).isLoggedIn();
		boolean needForceLoad = this.needForceLoad();
		HttpMethod method = this.getFetchListMethod(mustLogin);

		int duration = this.getCacheDuration();
		ApiRequest request = new ArrayRequest(apiUrl, itemCls, params, method, needForceLoad, duration, 
				new RemoteListCallback(this, callback));
		return 	request;
	}

	/**
	 * Linear scan over a fresh file read. A null entId never matches.
	 */
	public boolean isFavored(String entId) {
		for(String item : getLocalData()) {
			if (item.equals(entId))
				return true;
		}
		return false;
	}

	protected ArrayList<String>  localDataFromString(String data) {
		ArrayList<String>  list = new ArrayList<String>();

		// A null value (unreadable file) or empty text gives an empty list, and blank lines are
		// dropped. Ids must therefore not contain a newline.
		if (!TextUtils.isEmpty(data)) {
			String[] items = data.split("\n");
			for (String item : items) { 
				if (!TextUtils.isEmpty(item))
					list.add(item);
			}
		}
		return list;
	}

	protected String localDataToString(ArrayList<String>  data) {
		if (data != null && data.size() != 0) {				
			return (TextUtils.join("\n", data));
		} else {
			return ("");
		}
	}
	public boolean needSyncToServer(Context context) {
		return UserSession.getUser(context).isLoggedIn();
	}

	/* bind */
	protected ApiRequest syncFavorOperation(String entId,
			boolean isFavor, FavorListener listener) {
		String apiUrl = this.getModRequestUrl(entId, isFavor);
		HttpMethod method = this.getModRequestMethod(isFavor);
		// The parameters carry the whole local list, already updated by toggleFavorLocally, not
		// just entId.
		String[] params = this.getModRequestParams();

		return new ModelRequest(apiUrl, null, params, method, 
				this.defaultOperationCallback(entId, listener));
	}

	public void toggleFavor(String entId, FavorListener listener, Context context) {
		// toggle local.
		boolean isFavor = !isFavored(entId);
		// The local list changes before the server call, and a failed server call leaves it
		// changed. In that case the listener is only told false.
		toggleFavorLocally(entId, isFavor);

		// sync to server
		if (this.needSyncToServer(context)) {
			this.syncFavor(entId, isFavor, listener, context);
		} else {
			// When logged out there is nothing to sync, so the listener is told success at once.
			if (listener != null) {
				listener.onOperationFavorReturn(entId, true);
			}
		}
	}

	protected void toggleFavorLocally(String entId, boolean isFavor) {
		// A null or empty id leaves the list untouched. remove drops only the first matching
		// entry.
		if (!TextUtils.isEmpty(entId)) {
			ArrayList<String> data = this.getLocalData();
			if (!isFavor) {
				data.remove(entId);
			} else {
				data.add(entId);
			}

			this.setLocalData(data);
		} 
	}
	/**
	 * 不支持
	 */
	@Override
	public void getRemoteData(Context context, RemoteDataListener listener) {
	}

	/* abstract defines*/
	protected abstract int getCacheDuration();
	protected abstract String getFetchListUrl(int page, int count, boolean isLogin);
	protected abstract Class<?> getItemClass();
	protected abstract String[] getFetchListParams(boolean isLogin);
	protected HttpMethod getFetchListMethod(boolean isLogin) {
		// GET when logged in and POST otherwise, matching the subclasses that send the local ids
		// as parameters only when logged out.
		return isLogin ? HttpMethod.GET: HttpMethod.POST;
	}
	protected abstract boolean needForceLoad();

	protected abstract String getModRequestUrl(String entId, boolean isFavor);
	protected abstract String[] getModRequestParams();
	protected HttpMethod getModRequestMethod(boolean isFavor) {
		return isFavor? HttpMethod.POST: HttpMethod.DELETE;
	}
	protected abstract void processRemoteList(List list);

}
