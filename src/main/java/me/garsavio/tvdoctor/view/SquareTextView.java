/*
 * Text view forced to a square whose side is the width offered by the parent.
 */
package me.garsavio.tvdoctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class SquareTextView extends TextView {

	public SquareTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SquareTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareTextView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// 为了让宽度与高度保持一致
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		// Uses the spec size, not the measured text width: a spec of 300 pixels gives 300 by 300,
		// whatever the text needs.
		this.setMeasuredDimension(width, width);
	}
}
