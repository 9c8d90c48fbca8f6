/*
 * A ViewPager that stops left and right D-pad presses from turning the page when focus has nowhere
 * to go inside the pager in that direction; such a press is consumed. If a visible focus target
 * exists in that direction, the arrow key goes to ViewPager as usual. Other keys and key-up events
 * also pass through unchanged.
 */
package me.garsavio.tvdoctor.base;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;

public class KeyViewPager extends ViewPager {

    public KeyViewPager(Context context) {
        super(context);
    }

    public KeyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean couldMove(int direction) {
        // If the pager itself holds focus, it counts as having no focused child, and the check
        // then always fails.
        View focusedView = this.findFocus();
        if (focusedView == this) {
            focusedView = null;
        }
        // The search uses this pager as the root, so only targets inside it count.
        View nextFocusedView = FocusFinder.getInstance().findNextFocus(this, focusedView, direction);
        // For example, with focus on the rightmost card of a page, findNextFocus finds nothing, so
        // this returns false and the right press is swallowed.
        if (nextFocusedView != null &&
                nextFocusedView != focusedView &&
                focusedView != null &&
                nextFocusedView.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.e(this.getClass().getName(), "dispatch Key Event " + event);
        boolean bool ;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // 焦点无法在页内移动时消费按键，阻止翻页
            switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (!this.couldMove(FOCUS_RIGHT)) {
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (!this.couldMove(FOCUS_LEFT)) {
                    return true;
                }
                break;
            default:
                // Non-arrow keys are handed on at once without any focus check.
                return super.dispatchKeyEvent(event);
            }
        }
        // Reached by key-up events and by arrow presses that have a target inside the pager.
        bool = super.dispatchKeyEvent(event);
        return bool;
    }
}
