/*
 * Opens the payment-record screen from the askdoctor package when the family fragment's third grid
 * cell is clicked.
 */
package me.garsavio.tvdoctor.family;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.askdoctor.AskDoctorPaymentRecordActivity;

class PaymentRecordClickListener implements View.OnClickListener {

    final FamilyFragment fragment;

    PaymentRecordClickListener(FamilyFragment familyFragment) {
        this.fragment = familyFragment;
    }

    public void onClick(View view) {
        ActivityRouter.open(fragment.getActivity(), AskDoctorPaymentRecordActivity.class);
    }
}
