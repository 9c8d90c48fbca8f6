/*
 * Opens PossibleDiseaseActivity for the clicked symptom. gender is sent as a boolean that is true
 * only when the fragment's mGender is 1, and the symptom id is sent as a string alongside its
 * name.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.db.Symptom;
import me.garsavio.tvdoctor.knowledge.search.PossibleDiseaseActivity;

/**
 * 症状的点击事件。
 */
class SymptomClickListener implements View.OnClickListener {
    final SymptomsListFragment fragment;
    final Symptom symptom;

    SymptomClickListener(SymptomsListFragment fragment, Symptom symptom) {
        this.fragment = fragment;
        this.symptom = symptom;
    }

    @Override
    public void onClick(View view) {
        ActivityRouter.open(fragment, PossibleDiseaseActivity.class, "gender", fragment.mGender == 1, "id", "" + this.symptom.getId(), "name", this.symptom.getName());
    }
}
