/*
 * A bottom-bar tab that inflates an icon-and-label layout into itself, fills the icon and label
 * from XML attributes or from initData, and animates the label on focus. Each constructor runs
 * initView first. All but the context-only one then run initAttr, which writes into the views that
 * initView has just looked up.
 */
package me.garsavio.tvdoctor.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.StyleableAttrs;
import me.garsavio.tvdoctor.util.AnimationHelper;
import me.garsavio.tvdoctor.util.FontManager;

public class TabBottomView extends FrameLayout implements View.OnFocusChangeListener {
	/**
	 * Holds the drawable read from attribute index 0 of StyleableAttrs.TopSrc, or 0 when that
	 * attribute is absent.
	 */
	public int resourceId;
	public ImageView main_logo;
	public TextView title;
	public View.OnClickListener listener;
	public Context context;
	public TabBottomView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public TabBottomView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
		initAttr(attrs);
	}

	@TargetApi(21)
	public TabBottomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.context = context;
		initView();
		initAttr(attrs);
	}

	/**
	 * Reads index 0 as the icon and index 1 as the label. An icon id of 0 keeps whatever image the
	 * layout set, and the TypedArray is recycled only after both values are read.
	 */
	private void initAttr(AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.TopSrc);
		resourceId = ta.getResourceId(0, 0);
		if (resourceId != 0) {
			main_logo.setImageResource(resourceId);
		}
		Log.w("widget","resourceid ==== "+(resourceId==R.drawable.btm_video_selector));
		String string = ta.getString(1);
		Log.w("widget", "title ==== "+string);
		title.setText(string);
		ta.recycle();
	}

	public TabBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
		initAttr(attrs);
	}

	private void initView() {
		RelativeLayout mView = (RelativeLayout) RelativeLayout.inflate(context, R.layout.main_bottom_item, null);
		addView(mView);
		main_logo = (ImageView) mView.findViewById(R.id.main_logo);
		title=(TextView) mView.findViewById(R.id.title);
		title.setTypeface(FontManager.getFontFace());
		// Focus is watched on the inflated child, so the label grows when it gains focus and
		// shrinks back when it loses it.
		mView.setOnFocusChangeListener(this);
		mView.setClickable(false);
	}
	
	public void initData(String titleText){
		title.setText(titleText);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			title.startAnimation(AnimationHelper.getBigAnimation(context));
		}else{
			title.startAnimation(AnimationHelper.getLitterAnimation(context));
		}
	}
	
	/**
	 * The listener is kept in the listener field and also registered on this outer frame, not on
	 * the inflated child.
	 */
	public void setClickListener(View.OnClickListener l){
		this.listener=l;
		setOnClickListener(l);
	}
	
}
