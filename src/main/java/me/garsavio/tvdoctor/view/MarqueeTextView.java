/*
 * Text view that always reports itself as focused, so a marquee ellipsize setting keeps the text
 * scrolling even when another view holds the real focus.
 */
package me.garsavio.tvdoctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 *  TextView 移动的跑马灯
 *
 */
public class MarqueeTextView extends TextView {

	public MarqueeTextView(Context context) {
		super(context);
	}

	public MarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MarqueeTextView(Context context, AttributeSet attrs, int i) {
		super(context, attrs, i);
	}

	@Override
	public boolean isFocused() {
		return true;
	}
	
}
