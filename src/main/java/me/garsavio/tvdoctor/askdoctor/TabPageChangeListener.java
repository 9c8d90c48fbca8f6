package me.garsavio.tvdoctor.askdoctor;

import android.support.v4.view.ViewPager;

/**
 * Page listener of DoctorListPagesFragment, whose adapter has no pages, so there is nothing to
 * follow.
 */
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final DoctorListPagesFragment fragment;

    TabPageChangeListener(DoctorListPagesFragment fragment) {
        this.fragment = fragment;
    }
}
