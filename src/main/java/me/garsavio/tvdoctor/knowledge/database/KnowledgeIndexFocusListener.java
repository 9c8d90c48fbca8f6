/*
 * While the listened view has focus, disables the index view whose tag equals the activity's
 * mCurrentIndex, and enables it again on focus loss; nothing happens if no view carries that tag.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.view.View;

/**
 * Focus Listener
 */
class KnowledgeIndexFocusListener implements View.OnFocusChangeListener {
    final KnowledgeItemsActivity activity;

    KnowledgeIndexFocusListener(KnowledgeItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        View indexView = activity.mIndexLayout.findViewWithTag(activity.mCurrentIndex);
        if (indexView != null) {
            indexView.setEnabled(!hasFocus);
        }
    }
}
