/*
 * Blank placeholder row returned when no holder can render a position.
 */
package me.garsavio.g7anno.adapter;

import android.content.Context;
import android.view.View;

public class EmptyView extends View {

	public EmptyView(Context context) {
		super(context);
	}
}
