/*
 * Animates symptom cells on focus. A focused cell zooms in and switches to marquee so a long name
 * can scroll, and a cell losing focus zooms back out and ellipsizes at the end again. The view is
 * cast to TextView, so only text cells may use this listener.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import me.garsavio.tvdoctor.R;

/**
 * SymptomsListFragment中的Focused的Cell检测。
 */
class SymptomFocusListener implements View.OnFocusChangeListener {
    final SymptomsListFragment fragment;

    SymptomFocusListener(SymptomsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.startAnimation(AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.home_content_zoom_in));
            ((TextView)view).setEllipsize(TextUtils.TruncateAt.MARQUEE);
        } else {
            view.startAnimation(AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.home_content_zoom_out));
            ((TextView)view).setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
