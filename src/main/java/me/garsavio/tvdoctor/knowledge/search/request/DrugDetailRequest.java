/*
 * Fills /api/drugdetail/%s/ with the drug id given at construction, so id 7 gives
 * /api/drugdetail/7/; the model class is passed to the base request.
 */
package me.garsavio.tvdoctor.knowledge.search.request;

import android.content.Context;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.tvdoctor.core.ApiRequest;

public class DrugDetailRequest extends ApiRequest {
    public DrugDetailRequest(Context context, Class<? extends JsonModel> clazz, String drugId) {
        super(context, clazz);
        mDrugId = drugId;
    }

    @Override
    protected String getUrlPath() {
        return String.format("/api/drugdetail/%s/", mDrugId);
    }

    private String mDrugId;
}
