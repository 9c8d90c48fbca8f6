/*
 * Disease summary read from JSON by fromJSONObject. Missing keys give -1 as the id and empty
 * strings as the digest and name.
 */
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

    public RelatedDisease fromJSONObject(JSONObject json) {
        mDiseaseId = json.optInt("id", -1);
        mDigest = json.optString("digest", "");
        mName = json.optString("name", "");
        return this;
    }
}
