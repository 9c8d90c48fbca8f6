/*
 * Compares the scroll view's visible bottom (its height plus scrollY) with the content text view's
 * height, hiding the fragment's arrow once they meet and showing it otherwise; for example, 400 +
 * 200 against 600 hides it.
 */
package me.garsavio.tvdoctor.knowledge.search;

import android.view.View;

class ArrowVisibilityRunnable
        implements Runnable {
    final DiseaseDetailFragment fragment;

    ArrowVisibilityRunnable(DiseaseDetailFragment diseaseDetailFragment) {
        this.fragment = diseaseDetailFragment;
    }

    public void run() {
        // hide the arrow when nothing more can be scrolled into view
        if (this.fragment.mScrollView.getHeight() + this.fragment.mScrollView.getScrollY() >= this.fragment.mContentView.getHeight()) {
            this.fragment.mArrowView.setVisibility(View.INVISIBLE);
            return;
        }
        this.fragment.mArrowView.setVisibility(View.VISIBLE);
    }
}
