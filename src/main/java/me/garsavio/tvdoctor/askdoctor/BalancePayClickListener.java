/*
 * Submit handler for balance payment; disabling the button first blocks repeat orders while
 * createOrder is in flight.
 */
package me.garsavio.tvdoctor.askdoctor;

import android.view.View;

class BalancePayClickListener implements View.OnClickListener {

    final AskDoctorBalancePayActivity activity;

    BalancePayClickListener(AskDoctorBalancePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mSubmitButton.setEnabled(false);
        activity.createOrder();
    }
}
