package me.garsavio.tvdoctor.activity;

import android.view.View;

/**
 * A clicked sub-clinic chip is returned to OTTClinicActivity's caller.
 */
class ClinicClickListener implements View.OnClickListener {
    final OTTClinicActivity activity;

    ClinicClickListener(OTTClinicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClinicItemClick(v.getTag());
    }
}
