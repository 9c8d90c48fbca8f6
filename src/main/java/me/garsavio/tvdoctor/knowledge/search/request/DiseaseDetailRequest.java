/*
 * Builds the disease-detail path from a fixed template and the id given at construction, so id 42
 * gives /api/v4/disease_detail/42/; the model class goes to the base request.
 */
package me.garsavio.tvdoctor.knowledge.search.request;

import android.content.Context;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.tvdoctor.core.ApiRequest;

public class DiseaseDetailRequest extends ApiRequest {

    private String mDiseaseId;

    public DiseaseDetailRequest(Context context, Class<? extends JsonModel> clazz, String diseaseId) {
        super(context, clazz);
        mDiseaseId = diseaseId;
    }

    @Override
    protected String getUrlPath() {
        return String.format("/api/v4/disease_detail/%s/", mDiseaseId);
    }
}
