package me.garsavio.tvdoctor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of a NumberInputDialog key: hands the key to onCLickActtion, which tells the
 * keys apart by id.
 */
class KeyClickListener extends DebouncingOnClickListener {
    final NumberInputDialog target;

    KeyClickListener(NumberInputDialog target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onCLickActtion(view);
    }
}
