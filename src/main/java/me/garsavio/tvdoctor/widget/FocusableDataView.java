/*
 * Contract for tab pages that accept loaded data and handle focus and key events.
 */
package me.garsavio.tvdoctor.widget;

import android.view.View;

public interface FocusableDataView extends View.OnFocusChangeListener, View.OnKeyListener {
    void addData(Object... values);

    boolean ifLoseFocus(View view);
}
