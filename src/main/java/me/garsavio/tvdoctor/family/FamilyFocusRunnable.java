/*
 * Moves focus back to the grid child at index mLastFocus, the value kept by
 * FamilyFocusChangeListener. It does nothing if the grid is null or has too few children.
 */
package me.garsavio.tvdoctor.family;

class FamilyFocusRunnable implements Runnable{
    final FamilyFragment fragment;

    FamilyFocusRunnable(FamilyFragment familyfragment) {
        this.fragment = familyfragment;
    }

    @Override
    public void run() {
    	if (this.fragment.mGridLayout != null 
    			&& this.fragment.mGridLayout.getChildCount() > this.fragment.mLastFocus) {
        	this.fragment.mGridLayout.getChildAt(this.fragment.mLastFocus).requestFocus();
    	}
    }
}
