/*
 * Stores the questionnaire from the response on OTTQuestionActivity and passes its content to
 * initVideoTypeData, ignoring failed requests.
 */
package me.garsavio.tvdoctor.activity;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.Questionnaire;

/**
 * QuestionActivity callback
 *
 */
class QuestionSubjectCallback implements ApiCallback {
    final OTTQuestionActivity activity;

    QuestionSubjectCallback(OTTQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
    }

    @Override
    public void operationExecutedSuccess(ApiRequest req, OperationResult result) {
        Questionnaire bean = (Questionnaire) result.getData();
        // The bean is kept on the activity before initVideoTypeData is called.
        activity.subjectListBean = bean;
        activity.initVideoTypeData(bean.content);
    }
}
