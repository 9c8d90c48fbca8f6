/*
 * Turns a view into a page-turn trigger: when it gains focus, the grid fragment moves to its next
 * page and focus is handed back to the pager, so the trigger view does not keep it.
 */
package me.garsavio.tvdoctor.base;

import android.view.View;

class FocusNextListener implements View.OnFocusChangeListener {
    final TVGridFragment fragment;

    FocusNextListener(TVGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.goNextPage();
            //recover focus
            fragment.mViewPager.requestFocus();
        }
    }
}
