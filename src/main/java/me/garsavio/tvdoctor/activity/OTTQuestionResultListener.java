/*
 * Handles an API result for OTTQuestionActivity: on success it hides the intro and content views,
 * shows the result view with the returned text and moves focus to the scroll container; a failure
 * is ignored and leaves the screen as it was.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;
import android.view.View;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

class OTTQuestionResultListener implements ApiCallback {
    final OTTQuestionActivity activity;

    OTTQuestionResultListener(OTTQuestionActivity acivity)
    {
        this.activity = acivity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest apiRequest, Exception exception)
    {
    }

    @Override
    public void operationExecutedSuccess(ApiRequest apiRequest, OperationResult operationResult)
    {
        // The result data must be a String; any other type throws ClassCastException before any
        // view changes.
        String result = (String) operationResult.getData();
        this.activity.topic_introduce.setVisibility(View.GONE);
        this.activity.topic_content.setVisibility(View.GONE);
        this.activity.topic_result.setVisibility(View.VISIBLE);
        this.activity.test_result.setText(result);
        this.activity.scroll.requestFocus();
        // The request_answer view is hidden only on success, so after a failure it stays
        // available.
        this.activity.request_answer.setVisibility(View.GONE);
        Log.i("OTTQuestionActivity", "======" + result);
    }
}
