package me.garsavio.tvdoctor.widget;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.activity.OTTDocListActivity;
import me.garsavio.tvdoctor.activity.OTTHealthAssistantActivity;

/**
 * The doctor tab's bottom tiles, in ClinicDataManager.getDocList order: video, telephone and
 * add-number doctor lists, then the health assistant.
 */
class DocBottomClickListener implements View.OnClickListener {
    private static final String[] DOC_FROM = {"video", "tel", "addnum"};
    final TabMainRecommendDocView view;

    DocBottomClickListener(TabMainRecommendDocView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        int index = view.bottomList.indexOf(v);
        if (index >= 0 && index < DOC_FROM.length) {
            ActivityRouter.open(view.getContext(), OTTDocListActivity.class, "doc_from", DOC_FROM[index]);
        } else if (index == DOC_FROM.length) {
            ActivityRouter.open(view.getContext(), OTTHealthAssistantActivity.class);
        }
    }
}
