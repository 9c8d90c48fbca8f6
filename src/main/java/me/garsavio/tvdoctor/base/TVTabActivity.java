/*
 * Base activity that pairs a left-side tab bar with a FragmentTabHost. onContinueCreate sets up
 * the host with its content container, hides the host's own tab strip and links the left bar to
 * the host. It then calls createTabs, which subclasses override to add their tabs. onTabSelected
 * clears focus held inside the host.
 */
package me.garsavio.tvdoctor.base;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.View;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvwidget.TVLeftTabBar;

// TV左Tab Activity
@ContentLayout(id = R.layout.activity_left_tab_bar)
public class TVTabActivity extends UActivity {
    private static final String TAB_KEY = "tab";
    @ViewId(id = android.R.id.tabhost)
    private FragmentTabHost mTabHost;
    @ViewId(id = R.id.main_tabbar)
    private TVLeftTabBar mLeftTabBar;

    protected void createTabs() {
    }

    /**
     * Hook for per-tab fragment arguments; null means no arguments.
     */
    protected Bundle getBundleForTabId(String id) {
        return null;
    }

    protected TVLeftTabBar getTabBar() {
        return mLeftTabBar;
    }

    protected FragmentTabHost getTabHost() {
        return mTabHost;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // The host must be set up before the bar is linked and tabs are added, which is why
        // createTabs runs last.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.main_tab_content);
        // The built-in tab strip is hidden, so the left bar is the only visible tab control.
        this.findViewById(android.R.id.tabs).setVisibility(View.GONE);
        mTabHost.setOnTabChangedListener(new TabChangeListener(this));
        mLeftTabBar.setup(mTabHost);
        mLeftTabBar.setShowMask(false);
        createTabs();
    }

    protected void onTabSelected(String id) {
        mTabHost.clearFocus();
    }

    /**
     * tabID is passed to the bar as the position to select.
     */
    protected void setCurrentTab(int tabID) {
        mLeftTabBar.setSelection(tabID);
    }
}
