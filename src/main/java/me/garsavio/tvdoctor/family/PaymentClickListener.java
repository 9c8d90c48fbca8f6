/*
 * Opens the payment screen from the family fragment's second grid cell. No balance extra is sent,
 * so that screen fetches the balance itself.
 */
package me.garsavio.tvdoctor.family;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.family.FamilyAccountPaymentActivity;

class PaymentClickListener implements View.OnClickListener {

    final FamilyFragment fragment;

    PaymentClickListener(FamilyFragment familyFragment) {
        this.fragment = familyFragment;
    }

    public void onClick(View view) {
        ActivityRouter.open(fragment.getActivity(), FamilyAccountPaymentActivity.class);
    }
}
