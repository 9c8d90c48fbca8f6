/*
 * Vertical tab column for key navigation: it inflates a layout holding a container, fills the
 * container with one child per adapter item and listens to each child's keys. Pressing right marks
 * the current child selected, and pressing up or down clears the selected flag on every child. The
 * container links inflating, filling and clearing, so initView must run before any other method
 * touches it.
 */
package me.garsavio.tvdoctor.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import me.garsavio.tvdoctor.R;

public class LeftLinearLayoutView extends LinearLayout implements
		View.OnKeyListener {
	private LinearLayout left_container;
	private Context context;
	private BaseAdapter adapter;

	/**
	 * left_container is set only in initView, which every constructor runs.
	 */
	public LeftLinearLayoutView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public LeftLinearLayoutView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public LeftLinearLayoutView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView();
	}

	@TargetApi(21)
	public LeftLinearLayoutView(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.context = context;
		initView();
	}

	/**
	 * Builds every item with no recycled view and no parent, then hooks this view's key handling
	 * onto it; a null adapter adds nothing.
	 */
	private void addAdapter(BaseAdapter adapter) {
		if (null != adapter) {
			int count = adapter.getCount();
			for (int i = 0; i < count; i++) {
				View view = adapter.getView(i, null, null);
				view.setOnKeyListener(this);
				left_container.addView(view);
			}
		}
	}

	private void initView() {
		LinearLayout view = (LinearLayout) LayoutInflater.from(context)
				.inflate(R.layout.left_tab_view, null);
		left_container = (LinearLayout) view.findViewById(R.id.left_container);
		this.addView(view);
	}

	public void clearSelection() {
		int count = left_container.getChildCount();
		for (int i = 0; i < count; i++) {
			left_container.getChildAt(i).setSelected(false);
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only key-down is handled, so one press acts once rather than on both down and up.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {

			if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {// 右键
				if (v instanceof LinearLayout) {
					((LinearLayout) v).setSelected(true);
				}
				if (v instanceof RelativeLayout) {
					((RelativeLayout) v).setSelected(true);
				}

			} else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
					|| event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {// 上下键
				clearSelection();
			}

		}
		// Returning false leaves the event unconsumed, so the framework still handles it, for
		// example by moving focus.
		return false;
	}

}
