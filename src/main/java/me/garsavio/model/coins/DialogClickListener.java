/*
 * Handles a tap on the coin dialog: it removes the fragment through the top-most activity's
 * fragment manager, then opens the my-tasks action through ActivityRouter if that activity still
 * exists.
 */
package me.garsavio.model.coins;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.app.GarsavioApp;

class DialogClickListener implements View.OnClickListener {
    final CoinTaskFinishCallback.CoinDialogFragment fragment;
    DialogClickListener(CoinTaskFinishCallback.CoinDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        // A null top-most activity or a failed transaction is swallowed here, so navigation is
        // still attempted below.
        try {
            FragmentTransaction ft = GarsavioApp.topMostActivity.getSupportFragmentManager().beginTransaction();
            ft.remove(this.fragment);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
        }
        
        if (GarsavioApp.topMostActivity != null)
            ActivityRouter.open(GarsavioApp.topMostActivity, "me.garsavio.GarsavioIntent.ACTION_SHOW_MY_TASKS");
    }
}
