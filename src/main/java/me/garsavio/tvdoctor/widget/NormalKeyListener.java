package me.garsavio.tvdoctor.widget;

import android.view.KeyEvent;
import android.view.View;

/**
 * Hands the news tab tiles' keys to the view's own edge handling.
 */
class NormalKeyListener implements View.OnKeyListener {
    final TabMainRecommendNewView view;

    NormalKeyListener(TabMainRecommendNewView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return view.onKey(v, keyCode, event);
    }
}
