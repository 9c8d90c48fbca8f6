/*
 * Switches a text view between marquee scrolling while it has focus and end-ellipsis truncation
 * once focus leaves, so long text scrolls only on the selected item.
 */
package me.garsavio.tvdoctor.knowledge.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

class EllipsizeFocusListener implements View.OnFocusChangeListener {

    final PossibleDiseaseActivity activity;

    EllipsizeFocusListener(PossibleDiseaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(final View view, final boolean focus) {
        // Must be attached only to TextViews; any other view fails the cast.
        final TextView desc = (TextView) view;
        desc.setEllipsize(focus ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
    }
}
