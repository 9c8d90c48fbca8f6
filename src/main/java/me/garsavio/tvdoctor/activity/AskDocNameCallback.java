/*
 * Shows the name carried in a VideoCallInfo response as a toast on the detail screen; a failed
 * request shows nothing.
 */
package me.garsavio.tvdoctor.activity;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.VideoCallInfo;

class AskDocNameCallback implements ApiCallback{

	final OTTAskDocDetailActivity activity;
	
	AskDocNameCallback(OTTAskDocDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void operationExecutedSuccess(ApiRequest request,
			OperationResult result) {
		// The name is shown as returned, with no fallback text.
		VideoCallInfo vInfo = (VideoCallInfo) result.getData();
		activity.showToast(vInfo.name);
	}

	@Override
	public void operationExecutedFailed(ApiRequest request, Exception exception) {
		
	}

}
