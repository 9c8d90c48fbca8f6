/*
 * Opens the detail pager for a clicked disease row. It reads the Disease stored as the tag of the
 * row's title view and passes that disease's id under the intent key id.
 */
package me.garsavio.tvdoctor.knowledge.search;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.knowledge.search.activities.DiseaseDetailPagerActivity;

class DiseaseClickListener implements View.OnClickListener {

    final PossibleDiseaseActivity activity;

    DiseaseClickListener(PossibleDiseaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final View titleView = view.findViewById(R.id.disease_possible_textview_title);
        // Requires the title view's tag to hold a Disease; any other tag fails this cast.
        final Disease disease = (Disease) titleView.getTag();
        ActivityRouter.open(activity, DiseaseDetailPagerActivity.class, "id", disease.getDiseaseId());
    }
}
