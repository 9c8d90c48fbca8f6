/*
 * Click handler that opens FamilyAboutActivity through ActivityRouter. The hosting activity is
 * looked up from the fragment at click time, not when the listener is created.
 */
package me.garsavio.tvdoctor.family;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;

class FamilyAboutClickListener implements View.OnClickListener  {
    final FamilyFragment fragment;

    FamilyAboutClickListener(FamilyFragment familyfragment) {
        this.fragment = familyfragment;
    }

	@Override
	public void onClick(View v) {
		ActivityRouter.open(this.fragment.getActivity(), FamilyAboutActivity.class);
    }
}
