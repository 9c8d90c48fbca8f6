/*
 * Handles the start-page ads response. A non-null result with data is cast to StartPageAds, saved
 * through the manager, and its images are downloaded. Any other result goes to the failure
 * handler, which does nothing.
 */
package me.garsavio.model.local;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.health.ad.StartPageAds;

class StartPageCallback implements ApiCallback {
	final StartPageInfoManager manager;
	final Context context;

	StartPageCallback(final StartPageInfoManager manager, final Context context) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	public void operationExecutedSuccess(ApiRequest req, OperationResult result) {
		if (result != null && result.getData() != null) {
			StartPageAds ads = (StartPageAds) result.getData();
			// The ads are saved before the image downloads are queued, so the stored ads do not
			// depend on those requests.
			manager.saveToFile(ads);
			manager.downloadImages(context, ads.startPageAds);

		} else {
			operationExecutedFailed(req, null);
		}
	}

	@Override
	public void operationExecutedFailed(ApiRequest req, Exception exception) {
		// Do nothing
	}
}
