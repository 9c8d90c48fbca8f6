/*
 * Shows the questionnaire result in OTTQuestionActivity. The intro and question panels are hidden,
 * the result panel shows the answer text and request_answer gets focus. request_answer is hidden
 * when the answer's is_ref flag is false.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.Answer;

/**
 * QuestionActivity question answer callback
 *
 */
class QuestionAnswerCallback implements ApiCallback {
    final OTTQuestionActivity activity;

    QuestionAnswerCallback(OTTQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
    }

    @Override
    public void operationExecutedSuccess(ApiRequest req, OperationResult result) {
        Answer bean = (Answer) result.getData();
        // A null answer leaves the screen unchanged, as does a failed request.
        if (bean != null) {
            activity.topic_introduce.setVisibility(View.GONE);
            activity.topic_content.setVisibility(View.GONE);
            activity.topic_result.setVisibility(View.VISIBLE);
            activity.test_result.setText(bean.answer);
            activity.request_answer.requestFocus();

            if (!bean.is_ref) {
                activity.request_answer.setVisibility(View.GONE);
            }

        }
    }
}
