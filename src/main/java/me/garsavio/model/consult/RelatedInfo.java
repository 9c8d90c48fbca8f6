/*
 * Related content for a problem, parsed from one JSON object: an optional disease, an optional
 * info channel, a list of similar problems and a list of doctor recommendations. The whole parse
 * sits in one try block, so any exception stops it and keeps whatever was filled so far.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RelatedInfo {

    private RelatedDisease mRelatedDisease;
    private InfoChannel mChannelInfo;
    private ArrayList<QuestionItem> mSimilarProblemList;
    private ArrayList<DoctorNews> mRecommendsList;

    public InfoChannel getChannelInfo() {
        return mChannelInfo;
    }

    public ArrayList<DoctorNews> getRecommendsList() {
        return mRecommendsList;
    }

    public RelatedDisease getRelatedDisease() {
        return mRelatedDisease;
    }

    public ArrayList<QuestionItem> getSimilarProblemList() {
        return mSimilarProblemList;
    }

    public RelatedInfo fromJSONObject(JSONObject json) {
        try {
            JSONObject disease = json.optJSONObject("disease");
            if (disease != null) {
                mRelatedDisease = new RelatedDisease();
                mRelatedDisease.fromJSONObject(disease);
            }

            JSONObject infoChannel = json.optJSONObject("info_channel");
            if (infoChannel != null) {
                mChannelInfo = new InfoChannel().fromJSONObject(infoChannel);
            }

            // The lists are created even when their arrays are absent, so a completed parse leaves
            // them empty rather than null.
            mSimilarProblemList = new ArrayList<QuestionItem>();
            JSONArray similarProblems = json.optJSONArray("similar_problems");
            if (similarProblems != null) {
                for (int i = 0; i < similarProblems.length(); i++) {
                    // getJSONObject throws if an element is not an object. The catch below then
                    // ends the parse, and the list holds only the earlier items.
                    JSONObject o = similarProblems.getJSONObject(i);
                    mSimilarProblemList.add(new QuestionItem().fromJSONObject(o));
                }
            }

            mRecommendsList = new ArrayList<DoctorNews>();
            JSONArray doctorRemmendArray = json.optJSONArray("doctor_recommends");
            if (doctorRemmendArray != null) {
                for (int i = 0; i < doctorRemmendArray.length(); i++) {
                    JSONObject jsonObject = doctorRemmendArray.getJSONObject(i);
                    mRecommendsList.add(new DoctorNews().fromJSONObject(jsonObject));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
}
