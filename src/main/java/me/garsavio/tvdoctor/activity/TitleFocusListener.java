package me.garsavio.tvdoctor.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * A focused disease name scrolls as a marquee; an unfocused one ends in an ellipsis.
 */
class TitleFocusListener implements View.OnFocusChangeListener {
    final PossibleDiseaseActivity activity;

    TitleFocusListener(PossibleDiseaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ((TextView) view).setEllipsize(hasFocus ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
    }
}
