/*
 * Maps key-down events on the knowledge list screen. Left and right step the activity's index by
 * one, and down hands focus to the first cell of the fragment on the ViewPager's current page.
 * Handled keys return true.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.view.KeyEvent;
import android.view.View;

/**
 * KeyListener的处理
 */
class KnowledgeItemsKeyListener implements View.OnKeyListener {
    final KnowledgeItemsActivity activity;

    KnowledgeItemsKeyListener(KnowledgeItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                activity.moveIndex(-1);
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                activity.moveIndex(1);
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                KnowledgeListFragment fragment = ((ItemsPagerAdapter)activity.mViewPager.getAdapter()).
                        getFragment(activity.mViewPager.getCurrentItem());

                // With no fragment for the current page it returns false, so default down
                // navigation runs instead.
                if (fragment == null) {
                    return false;
                }

                fragment.highlight();

                return true;
            }
        }
        return false;
    }
}
