/*
 * Focus listener for FamilyFragment cells. A tagged view stores its tag as the fragment's
 * mLastFocus before doFocusChange runs, on both gain and loss of focus. The tag must be an
 * Integer.
 */
package me.garsavio.tvdoctor.family;

import android.view.View;

class FamilyFocusChangeListener implements android.view.View.OnFocusChangeListener {
    final FamilyFragment fragment;

    FamilyFocusChangeListener(FamilyFragment familyfragment) {
        this.fragment = familyfragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    	if (v.getTag() != null) {
    		this.fragment.mLastFocus = (Integer) v.getTag();
    	}
    	this.fragment.doFocusChange(v, hasFocus);
    }
}
