package me.garsavio.model.consult;

import org.json.JSONObject;

public class RelatedDisease {

    private int mDiseaseId;
    private String mDigest;
    private String mName;

    public String getDigest() {
        return mDigest;
    }

    public int getDiseaseId() {
        return mDiseaseId;
    }

    public String getName() {
        return mName;
    }

    public RelatedDisease fromJSONObject(JSONObject paramJsonObj) {
        // Missing keys give -1 and "". The strings are never null after parsing. Precondition: the
        // object is non-null.
        mDiseaseId = paramJsonObj.optInt("id", -1);
        mDigest = paramJsonObj.optString("digest", "");
        mName = paramJsonObj.optString("name", "");
        return this;
    }
}
