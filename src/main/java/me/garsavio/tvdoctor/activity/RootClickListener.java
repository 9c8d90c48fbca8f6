package me.garsavio.tvdoctor.activity;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.knowledge.search.Disease;
import me.garsavio.tvdoctor.knowledge.search.activities.DiseaseDetailPagerActivity;

/**
 * A clicked disease cell opens that disease's detail by id.
 */
class RootClickListener implements View.OnClickListener {
    final PossibleDiseaseActivity activity;

    RootClickListener(PossibleDiseaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Disease disease = (Disease) view.findViewById(R.id.disease_possible_textview_title).getTag();
        ActivityRouter.open(activity, DiseaseDetailPagerActivity.class, "id", disease.getDiseaseId());
    }
}
