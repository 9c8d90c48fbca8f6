/*
 * Opens the bind-success screen from the family fragment when its first grid cell is clicked.
 */
package me.garsavio.tvdoctor.family;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.family.FamilyAccountBindSucActivity;

class BindClickListener implements View.OnClickListener {

    final FamilyFragment fragment;

    BindClickListener(FamilyFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        ActivityRouter.open(fragment.getActivity(), FamilyAccountBindSucActivity.class);
    }
}
