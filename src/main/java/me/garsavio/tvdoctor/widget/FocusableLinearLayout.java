/*
 * A LinearLayout that gets its FocusableLinearLayout styled attributes and releases them without
 * reading any value, so it lays out exactly like a plain LinearLayout.
 */
package me.garsavio.tvdoctor.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import me.garsavio.tvdoctor.R;

public class FocusableLinearLayout extends LinearLayout {

	public FocusableLinearLayout(Context context) {
		super(context);
		init(null, 0);
	}

	public FocusableLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public FocusableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	/**
	 * The one-argument constructor passes null attrs, so only theme defaults would apply.
	 */
	private void init(AttributeSet attrs, int defStyle) {
		// Load attributes
		final TypedArray a = getContext().obtainStyledAttributes(
				attrs, R.styleable.FocusableLinearLayout, defStyle, 0);

		a.recycle();
	}
}
