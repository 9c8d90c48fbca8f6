/*
 * Forwards each tab switch, identified by its tab id string, to the owning TVTabActivity.
 */
package me.garsavio.tvdoctor.base;

import android.widget.TabHost;

class TabChangeListener implements TabHost.OnTabChangeListener {
    final TVTabActivity activity;

    TabChangeListener(TVTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        activity.onTabSelected(tabId);
    }
}
