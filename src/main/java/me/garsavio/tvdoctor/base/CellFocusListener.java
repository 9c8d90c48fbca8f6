/*
 * Forwards every focus gain or loss on a grid cell to its TVGridFragment, which decides what to do
 * with it.
 */
package me.garsavio.tvdoctor.base;

import android.view.View;

class CellFocusListener implements View.OnFocusChangeListener {
    final TVGridFragment fragment;

    CellFocusListener(TVGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.onCellFocusChanged(v, hasFocus);
    }
}
