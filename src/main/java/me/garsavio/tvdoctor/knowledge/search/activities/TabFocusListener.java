/*
 * Links tab focus to the pager. A focused tab, whose tag must be an Integer page index, becomes
 * the current page and the stored selection and is drawn fully opaque; a tab that loses focus
 * fades to half opacity.
 */
package me.garsavio.tvdoctor.knowledge.search.activities;

import android.view.View;

class TabFocusListener implements View.OnFocusChangeListener {

    final DiseaseDetailPagerActivity activity;

    TabFocusListener(DiseaseDetailPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(final View view, final boolean focused) {
        if (focused) {
            final int index = (Integer) view.getTag();
            activity.setCurrentPage(index);
            activity.mSelectedIndex = index;
            view.setAlpha(1.0F);
        } else {
            view.setAlpha(0.5F);
        }
    }
}
