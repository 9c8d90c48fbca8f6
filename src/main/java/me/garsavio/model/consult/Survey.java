/*
 * Survey link with id and title, filled by the inherited JSON parsing; fromString wraps that for
 * raw text, and isEmpty reports whether any URL was received.
 */
package me.garsavio.model.consult;

import android.text.TextUtils;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public class Survey extends JsonModel {
    private static final String SURVEY_URL = "url";
    private static final String SURVEY_ID = "id";
    private static final String SURVEY_TITLE = "title";
    @JsonField(key = "url")
    private String mSurveyUrl="";
    @JsonField(key = "id")
    private int mSurveyId=0;
    @JsonField(key = "title")
    private String mSurveyTitle="";

    public Survey() {
        super();
    }

    public Survey fromString(String jsonString) {
        try {
            // Null or empty text skips parsing, and malformed JSON is only logged, so either way
            // the defaults "", 0 and "" remain and this is still returned.
            if(!TextUtils.isEmpty(jsonString)) {
                JSONObject jsonObject = new JSONObject(jsonString);
                fromJSONObject(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    public int getSurveyId() {
        return mSurveyId;
    }

    public String getSurveyTitle() {
        return mSurveyTitle;
    }

    public String getSurveyUrl() {
        return mSurveyUrl;
    }

    public boolean isEmpty() {
        // Only the URL counts: a survey with an id and title but no URL is empty.
        return TextUtils.isEmpty(mSurveyUrl);
    }

}
