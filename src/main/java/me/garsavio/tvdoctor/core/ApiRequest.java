/*
 * Base class for the app's JSON API requests. Subclasses supply only a path. getUrl joins that
 * path to the test or live host and then appends the shared statistics query string through
 * UrlUtils. The Context given to the constructor is kept for resource lookups and for that URL
 * step.
 */
package me.garsavio.tvdoctor.core;

import android.content.Context;
import android.util.Log;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.g7anno.network.http.request.JsonRequest;
import me.garsavio.tvdoctor.R;

public abstract class ApiRequest extends JsonRequest {
	private Context mContext;
	public ApiRequest(Context context, Class<? extends JsonModel> modelClass) {
		super(modelClass);
		mContext = context;
	}

    @Override
	protected boolean forceLoad() {
		return false;
	}
    
	protected Context getContext() {
		return mContext;
	}

	/**
	 * The R.bool.on_test flag picks which host string resource is used. getUrl appends getUrlPath
	 * directly to it with no separator added between them.
	 */
	protected String getServerAddress() {
		return getContext().getResources().getBoolean(R.bool.on_test) ? 
    			getContext().getString(R.string.test_host)
    			: getContext().getString(R.string.online_host);
	}

	@Override
	protected String getUrl() {
		 Log.e("daily request url", UrlUtils.postProcessUrl(getContext(), getServerAddress() + getUrlPath()));
		return UrlUtils.postProcessUrl(getContext(), getServerAddress() + getUrlPath());
	}

	protected abstract String getUrlPath();
}
