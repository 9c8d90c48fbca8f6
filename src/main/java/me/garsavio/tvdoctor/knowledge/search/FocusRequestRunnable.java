/*
 * Moves focus to the stored view when run, so a focus change can be deferred by posting this
 * runnable instead of calling requestFocus at once.
 */
package me.garsavio.tvdoctor.knowledge.search;

import android.view.View;

class FocusRequestRunnable implements Runnable {

    final PossibleDiseaseActivity activity;
    final View view;

    FocusRequestRunnable(PossibleDiseaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.requestFocus();
    }
}
