/*
 * Forwards each click it receives to the owning TabToolsPageView's onClickAction, passing the
 * clicked view along unchanged.
 */
package me.garsavio.tvdoctor.widget;

import android.view.View;

class TabToolsPageClickListener implements View.OnClickListener {
    final TabToolsPageView pageView;

    TabToolsPageClickListener(final TabToolsPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onClick(View v) {
        this.pageView.onClickAction(v);
    }
}
