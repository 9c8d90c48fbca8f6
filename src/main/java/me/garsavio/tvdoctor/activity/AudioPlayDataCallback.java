/*
 * Loads the article detail for the audio player into initData; a null result and a failed request
 * both show the same load-failed toast.
 */
package me.garsavio.tvdoctor.activity;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.ArticleDetail;

class AudioPlayDataCallback implements ApiCallback {

	final OTTAudioPlayActivity activity;

	AudioPlayDataCallback(OTTAudioPlayActivity activity) {
		this.activity = activity;
	}

	// 请求成功 回调更新UI
	@Override
	public void operationExecutedSuccess(ApiRequest request,
			OperationResult mResult) {
		final ArticleDetail data = (ArticleDetail) mResult.getData();

		// A successful call with no data is handled like a failure, so the user sees one message
		// for both.
		if (data == null) {
			activity.showToast("获取数据失败");
		} else {
			activity.initData(data);
		}

	}

	// 请求失败 弹Toast "获取数据失败"
	@Override
	public void operationExecutedFailed(ApiRequest request, Exception exception) {
		activity.showToast("获取数据失败");
	}

}
