package me.garsavio.tvdoctor.activity;

import android.view.View;
import android.widget.TextView;

/**
 * A focused sub-clinic chip of OTTClinicActivity shows white text, the others grey.
 */
class ClinicFocusListener implements View.OnFocusChangeListener {
    final OTTClinicActivity activity;

    ClinicFocusListener(OTTClinicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        ((TextView) v).setTextColor(hasFocus ? 0xffffffff : 0xff737373);
    }
}
