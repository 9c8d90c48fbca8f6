/*
 * Loads the doctor's preview image. The trimmed image URL from a VideoInfo result is kept in
 * mPreviewUrl and handed to doc_image with the activity as second argument.
 */
package me.garsavio.tvdoctor.activity;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.clinic.VideoInfo;

class AskDocImageCallback implements ApiCallback {

	final OTTAskDocDetailActivity activity;
	
	AskDocImageCallback(OTTAskDocDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void operationExecutedSuccess(ApiRequest request,
			OperationResult result) {
		if (result != null && result.getData() != null) {
			activity.mPreviewUrl = ((VideoInfo) result.getData()).mImageUrl.trim();
			activity.doc_image.setImageURL(activity.mPreviewUrl,
					activity);
		} else {
			// A missing result is routed to the failure handler, which does nothing, so the image
			// view is left unchanged.
			operationExecutedFailed(request, null);
		}
	}

	@Override
	public void operationExecutedFailed(ApiRequest request, Exception exception) {
	}

}
