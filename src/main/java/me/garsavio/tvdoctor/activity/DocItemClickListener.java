package me.garsavio.tvdoctor.activity;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;

/**
 * A hypertension doctor card opens that doctor's detail with the doctor it carries.
 */
class DocItemClickListener implements View.OnClickListener {
    final HypertensionDocListActivity activity;

    DocItemClickListener(HypertensionDocListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            ActivityRouter.open(activity, HypertensionDocDetailActivity.class, "hypertension_doc_info", v.getTag());
        }
    }
}
