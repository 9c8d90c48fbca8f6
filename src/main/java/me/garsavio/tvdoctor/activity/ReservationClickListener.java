package me.garsavio.tvdoctor.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound by ReservationActivity$$ViewBinder: the reservation button calls reservation(View).
 */
class ReservationClickListener extends DebouncingOnClickListener {
    private final ReservationActivity target;

    ReservationClickListener(ReservationActivity$$ViewBinder<?> binder, ReservationActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.reservation(v);
    }
}
