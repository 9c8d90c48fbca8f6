/*
 * A ViewPager that consumes left and right D-pad presses when focus has no visible target in that
 * direction inside the pager, so the key neither turns the page nor leaves the pager. All other
 * keys and key releases are passed on.
 */
package me.garsavio.tvdoctor.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;

/**
 * 捕获左右键KeyEvent的ViewPager，焦点无法移动时拦截按键
 */
public class KeyViewPager extends ViewPager {
	private int direction;
	public KeyViewPager(Context context) {
		super(context);
	}

	public KeyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * True only when a descendant already holds focus and FocusFinder finds a different, visible
	 * view in that direction. A focused pager counts as having no focus, so the result is false.
	 */
	public boolean couldMove(int direction){
		this.direction=direction;
		View currentFocused = this.findFocus();
		if (currentFocused == this) {
			currentFocused = null;
		}
		View newNextFocus = FocusFinder.getInstance().findNextFocus(this, currentFocused,direction);

		if (newNextFocus==null||newNextFocus == currentFocused||currentFocused==null||newNextFocus.getVisibility()!=View.VISIBLE) {
			return false;
		}
		
		return true;
		
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag=true;
		Log.e(getClass().getName(), "dispatch Key Event " + event);
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_DPAD_LEFT:
				if (!couldMove(View.FOCUS_LEFT)) {
					// Returning true consumes the key press.
					return flag;
				}
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				if (!couldMove(View.FOCUS_RIGHT)) {
					return flag;
				}
				break;
			default:
				return super.dispatchKeyEvent(event);
			}
		}
		// Left and right releases also reach here, even when their key press was consumed.
		flag=super.dispatchKeyEvent(event);
		return flag;
	}
}
