package me.garsavio.tvdoctor.activity;

import android.view.View;

/**
 * Gives focus to a view once PossibleDiseaseActivity's layout has settled.
 */
class FocusRunnable implements Runnable {
    final PossibleDiseaseActivity activity;
    final View view;

    FocusRunnable(PossibleDiseaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        view.requestFocus();
    }
}
