package me.garsavio.model.coins;

import android.support.v4.app.FragmentTransaction;

final class DismissDialogRunnable implements Runnable {
    final CoinTaskFinishCallback.CoinDialogFragment fragment;
    DismissDialogRunnable(CoinTaskFinishCallback.CoinDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Removes through the fragment manager that shows the dialog. Any exception, such as the
     * dialog already being gone, is swallowed.
     */
    public void run() {
        try {
            FragmentTransaction ft = this.fragment.getFragmentManager().beginTransaction();
            ft.remove(this.fragment);
            // Allowing state loss lets the removal go through even after the activity has saved
            // its state.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }
}
