/*
 * Tab item view that inflates a layout and keeps its root and title text view in public fields for
 * callers to fill. It registers itself for focus changes on the inflated root. Each constructor
 * stores the context before inflating, because initView reads it.
 */
package me.garsavio.tvdoctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.tvdoctor.R;

/**
 * 左侧标签
 *
 */
public class LeftTabViewItem extends RelativeLayout implements View.OnFocusChangeListener {
	public Context context;
	public RelativeLayout root;
	public TextView dis_title;

	
	public LeftTabViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}
	
	public LeftTabViewItem(Context context) {
		super(context);
		this.context = context;
		initView();
	}
	
	public LeftTabViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView();
	}
	
	private void initView() {
		RelativeLayout item = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.my_viewpager, null);
		dis_title = (TextView) item.findViewById(R.id.dis_title);
		// The listener goes on the inflated child, not on this wrapper.
		item.setOnFocusChangeListener(this);
		root=item;
		this.addView(item);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {

		
	}

}
