/*
 * Opens the secretary screen with its QR codes when the family fragment's fourth grid cell is
 * clicked.
 */
package me.garsavio.tvdoctor.family;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.family.FamilySecretaryActivity;

class SecretaryClickListener implements View.OnClickListener {

    final FamilyFragment fragment;

    SecretaryClickListener(FamilyFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        ActivityRouter.open(fragment.getActivity(), FamilySecretaryActivity.class);
    }
}
