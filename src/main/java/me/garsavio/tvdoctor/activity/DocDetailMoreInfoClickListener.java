package me.garsavio.tvdoctor.activity;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.dialog.DocDescDialog;

/**
 * "Find all" shows the doctor's whole description; the comment box opens all comments.
 */
class DocDetailMoreInfoClickListener implements View.OnClickListener {
    final OTTDocDetailActivity activity;

    DocDetailMoreInfoClickListener(OTTDocDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.docInfo == null) {
            return;
        }
        if (v == activity.find_all_container) {
            DocDescDialog dialog = new DocDescDialog();
            dialog.setDesc(activity.docInfo.getGood_at());
            activity.showDialog(dialog, null);
        } else {
            ActivityRouter.open(activity, OTTCommentDetailActivity.class, "doc_id", activity.docInfo.getDoctor_id());
        }
    }
}
