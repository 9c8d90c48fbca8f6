package me.garsavio.tvdoctor.activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.knowledge.search.Disease;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;
import me.garsavio.tvdoctor.utils.JsonParser;

/**
 * The self-check answer ({"possible_diseases": [...]}): the diseases are drawn, or a toast says
 * there are none; the loading view then goes away, or shows the error.
 */
class DiseaseResponseListener extends ResponseCallback {
    final PossibleDiseaseActivity activity;

    DiseaseResponseListener(PossibleDiseaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        List<Disease> diseases;
        try {
            String list = new JSONObject(response).getJSONArray("possible_diseases").toString();
            diseases = JsonParser.getInstance().JsonStrToObjectList(list, Disease.class);
        } catch (JSONException e) {
            onError(e);
            return;
        }
        if (diseases.isEmpty()) {
            activity.showToast(R.string.empty_result);
        } else {
            activity.showDiseaseResult(diseases);
        }
        activity.mLoadingView.hide();
    }

    @Override
    public void onError(Exception e) {
        activity.mLoadingView.showError(R.string.disease_detail_load_failed);
    }
}
