/*
 * Builds a self-check query from gender, symptom id and symptom name, and parses the
 * possible_diseases array of the reply into a list of Disease objects; the post body is empty.
 */
package me.garsavio.tvdoctor.knowledge.search.request;

import android.content.Context;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.model.api.ApiRequest;
import me.garsavio.tvdoctor.knowledge.search.Disease;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelfCheckRequest extends ApiRequest {

    private boolean mIsMale;
    private String mSymptomName;
    private String mSymptomId;

    public SelfCheckRequest(Context context, boolean isMale, String symptomId, String symptomName) {
        setContext(context);
        mIsMale = isMale;
        mSymptomName = symptomName;
        mSymptomId = symptomId;
    }

    @Override
    protected String[] getPostData() {
        return new String[] {};
    }

    @Override
    public Object parseContent(String httpOperation) {
        final List<Disease> list = new ArrayList<Disease>();
        // A JSON error ends parsing and returns the entries read so far, so a reply without
        // possible_diseases gives an empty list instead of an exception.
        try {
            final JSONObject root = new JSONObject(httpOperation);
            final JSONArray array = root.getJSONArray("possible_diseases");
            for (int i = 0; i < array.length(); i++) {
                final Disease disease = (Disease) new Disease().fromJSONObject(array.getJSONObject(i));
                list.add(disease);
            }
        } catch (JSONException e) {}
        return list;
    }

    @Override
    public String buildUrlQuery() {
        // Male maps to gender 2 and female to 1, and age is always -1. The content value is a
        // gender word, a space and the symptom name, URL-encoded, while the symptom id is inserted
        // as is. For example, a male with symptom id s12 gives gender=2&symptoms=s12.
        return String.format(Locale.US, "/api/v4/self_check/?gender=%d&age=-1&symptoms=%s&content=%s",
                mIsMale ? 2 : 1, mSymptomId,
                URLEncoder.encode((mIsMale ? "男" : "女") + " " + mSymptomName));
    }
}
