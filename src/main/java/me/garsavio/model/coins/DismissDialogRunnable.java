package me.garsavio.model.coins;

import android.support.v4.app.FragmentTransaction;

import me.garsavio.model.app.GarsavioApp;

final class DismissDialogRunnable implements Runnable {
    final CoinTaskFinishCallback.CoinDialogFragment fragment;
    DismissDialogRunnable(CoinTaskFinishCallback.CoinDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Removes through whatever activity is on top when this fires. Any exception, such as no
     * activity, is swallowed.
     */
    public void run() {
        try {
            FragmentTransaction ft = GarsavioApp.topMostActivity.getSupportFragmentManager().beginTransaction();
            ft.remove(this.fragment);
            // Allowing state loss lets the removal go through even after the activity has saved
            // its state.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }
}
