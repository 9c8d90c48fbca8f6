package me.garsavio.tvdoctor.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Clicking a chat line hands focus back to the reply buttons that are shown.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
    final OTTHealthAssistantActivity activity;

    ItemClickListener(OTTHealthAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.left_btn.getVisibility() == View.VISIBLE) {
            activity.left_btn.requestFocus();
        } else if (activity.right_btn.getVisibility() == View.VISIBLE) {
            activity.right_btn.requestFocus();
        }
    }
}
