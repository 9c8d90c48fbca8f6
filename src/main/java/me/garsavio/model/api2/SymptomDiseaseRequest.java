/*
 * Looks up, with a GET, the diseases that match all the given symptom ids, given age and gender.
 * buildUrlQuery joins the ids into the path. parseResponseString turns the reply into a
 * DiseaseListResult of candidates with possibilities, plus related symptom ids.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

/**
 * 搜索包含所有症状的疾病
 */
@Deprecated
public class SymptomDiseaseRequest extends GetRequest {

    private List<Integer> symptomList;
    private int gender;
    private int age;

    /**
     * The arguments take age before gender, while the URL lists gender first.
     */
    public SymptomDiseaseRequest(List<Integer> symptomList, int age, int gender, ApiCallback apiCallback) {
        super(apiCallback);
        this.symptomList = symptomList;
        this.age = age;
        this.gender = gender;
    }

    @Override
    public String buildUrlQuery() {
        StringBuilder builder = new StringBuilder();
        // Comma-joins the ids: [3, 17, 42] with gender 1 and age 30 gives
        // "/namcs/api_symptoms/3,17,42/?gender=1&age=30". An empty list leaves an empty path
        // segment.
        for (int i = 0; i < symptomList.size(); ++i) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(symptomList.get(i));
        }

        return String.format(Locale.US, "/namcs/api_symptoms/%s/?gender=%d&age=%d",
                builder.toString(),
                gender, age);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String result) {

        DiseaseListResult ret = null;
        try {
            ret = new DiseaseListResult();
            JSONObject json = new JSONObject(result);
            JSONArray diseaseArray = json.getJSONArray("condition_list");
            for (int i = 0; i < diseaseArray.length(); ++i) {
                // Each condition is a positional array of id, name, description and possibility.
                JSONArray item = diseaseArray.getJSONArray(i);
                DiseaseItem disease = new DiseaseItem();
                disease.diseaseId = item.getString(0);
                disease.diseaseName = item.getString(1);
                disease.diseaseDiscrip = item.getString(2);
                disease.possiblity = item.getDouble(3);
                ret.diseaseList.add(disease);
            }
            // Read only after every condition has parsed, so a JSON error keeps the earlier
            // diseases and skips the rest and these symptoms.
            JSONArray other = json.getJSONArray("other_symptoms");
            for (int i = 0; i < other.length(); ++i){
                ret.otherSymptomList.add(other.getInt(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ret is created before parsing, so the wrapped result is never null.
        return new OperationResult(ret);
    }
}
