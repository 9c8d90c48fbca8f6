/*
 * Deferred call that makes FamilyFragment rearrange its grid cells within the grid's left, top,
 * right and bottom bounds. The bounds are read when the runnable runs, so mGridLayout must be
 * non-null by then.
 */
package me.garsavio.tvdoctor.family;

class FamilyRearrangeRunnable implements Runnable {
    final FamilyFragment fragment;

    FamilyRearrangeRunnable(FamilyFragment familyfragment) {
        this.fragment = familyfragment;
    }

    @Override
    public void run() {
        this.fragment.rearrangeCells(this.fragment.mGridLayout,
        		this.fragment.mGridLayout.getLeft(),
        		this.fragment.mGridLayout.getTop(),
        		this.fragment.mGridLayout.getRight(),
        		this.fragment.mGridLayout.getBottom());
    }
}
