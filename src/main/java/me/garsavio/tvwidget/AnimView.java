/*
 * A plain View that adds no drawing of its own; it logs each pass through draw and onDraw and
 * leaves all rendering to the base class.
 */
package me.garsavio.tvwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AnimView extends View {

	public AnimView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AnimView(Context context) {
		super(context);
	}
	
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		// Logged after the base draw has run, so one entry appears per redraw of this view.
		Log.e("DRAW", "draw");
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Log.e("ONDWAR", "ondraw");
	}

}
