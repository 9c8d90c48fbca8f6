package me.garsavio.tvdoctor.widget;

import android.view.View;

import me.garsavio.tvdoctor.R;

/**
 * Banner tiles of a BasePageView: the highlight (item_bg) shows while the tile has focus.
 */
class FocusListener implements View.OnFocusChangeListener {
    final BasePageView page;

    FocusListener(BasePageView page) {
        this.page = page;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        View highlight = v.findViewById(R.id.item_bg);
        if (highlight != null) {
            highlight.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
