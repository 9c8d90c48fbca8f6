/*
 * Builds a recommendation tab with five content tiles, a main one and four around it, above a row
 * of four shortcut tiles. On construction it inflates the layout, labels the shortcuts from
 * DataFactory.getChronicList and wires focus, click and key listeners. It then sends a "chronic"
 * SubLaunchInfoRequest whose response goes to TabMainRecommendChronicDataListener. addData fills
 * the content tiles and stores each ContentItem as the tile's tag, which onClick later reads to
 * open a video or a news page. Shortcuts open the video list with a type code, and onKey keeps
 * focus from leaving the grid at its left and right edges.
 */
package me.garsavio.tvdoctor.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.activity.OTTNewActivity;
import me.garsavio.tvdoctor.activity.OTTVideoActivity;
import me.garsavio.tvdoctor.activity.OTTVideoListActivity;
import me.garsavio.tvdoctor.bean.ContentItem;
import me.garsavio.tvdoctor.bean.MenuItem;
import me.garsavio.tvdoctor.bean.QrCodeInfo;
import me.garsavio.tvdoctor.request.SubLaunchInfoRequest;
import me.garsavio.tvdoctor.util.AnimationHelper;
import me.garsavio.tvdoctor.util.DataFactory;
import me.garsavio.tvdoctor.util.FontManager;

public class TabMainRecommendChronicView extends LinearLayout implements View.OnClickListener, FocusableDataView {
	public static final String TAG = "TabMainRecommendView";
	/**
	 * Shortcut tiles in order; tile i is labelled from element i of getChronicList, so that list
	 * needs at least four entries.
	 */
	public ArrayList<RelativeLayout> bottomList = new ArrayList<RelativeLayout>();
	/**
	 * Content tiles in the order addData fills them: main, top left, top right, bottom left,
	 * bottom right.
	 */
	public ArrayList<RelativeLayout> list = new ArrayList<RelativeLayout>();
	public static QrCodeInfo bean;

	public Context context;
	public RelativeLayout main;
	public RelativeLayout top_left;
	public RelativeLayout top_right;
	public RelativeLayout bottom_left;
	public RelativeLayout bottom_right;

	private RelativeLayout bottom_01;
	private RelativeLayout bottom_02;
	private RelativeLayout bottom_03;
	private RelativeLayout bottom_04;

	/**
	 * Initialized before any constructor body runs, so initView can already attach it to the
	 * content tiles. The shortcuts use this class's own onFocusChange instead.
	 */
	public View.OnFocusChangeListener mOnFocusChangeListener = new TabMainRecommendChronicFocusListener(this);

	public TabMainRecommendChronicView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	/**
	 * The name argument is not used; this constructor behaves like the context-only one.
	 */
	public TabMainRecommendChronicView(Context context, String name) {
		super(context);
		this.context = context;
		initView();
	}

	public TabMainRecommendChronicView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initData() {
		int size = bottomList.size();
		ArrayList<MenuItem> mainList = DataFactory.getChronicList();
		for (int i = 0; i < size; i++) {
			TextView title = (TextView) bottomList.get(i).findViewById(R.id.title);
			ImageView main_logo = (ImageView) bottomList.get(i).findViewById(R.id.main_logo);
			title.setTypeface(FontManager.getFontFace());
			title.setText(mainList.get(i).title);
			main_logo.setImageResource(mainList.get(i).resId);
		}
	}

	private void initView() {
		LinearLayout mView = (LinearLayout) LinearLayout.inflate(context, R.layout.tab_item_chronic, null);
		addView(mView);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		mView.setLayoutParams(params);
		main = (RelativeLayout) mView.findViewById(R.id.main_item_chronic);
		top_left = (RelativeLayout) mView.findViewById(R.id.top_left);
		top_right = (RelativeLayout) mView.findViewById(R.id.top_right);
		bottom_left = (RelativeLayout) mView.findViewById(R.id.bottom_left);
		bottom_right = (RelativeLayout) mView.findViewById(R.id.bottom_right);
		bottom_01 = (RelativeLayout) mView.findViewById(R.id.bottom_01);
		bottom_02 = (RelativeLayout) mView.findViewById(R.id.bottom_02);
		bottom_03 = (RelativeLayout) mView.findViewById(R.id.bottom_03);
		bottom_04 = (RelativeLayout) mView.findViewById(R.id.bottom_04);
		bottom_01.setOnFocusChangeListener(this);
		bottom_02.setOnFocusChangeListener(this);
		bottom_03.setOnFocusChangeListener(this);
		bottom_04.setOnFocusChangeListener(this);
		main.setOnFocusChangeListener(mOnFocusChangeListener);
		top_left.setOnFocusChangeListener(mOnFocusChangeListener);
		top_right.setOnFocusChangeListener(mOnFocusChangeListener);
		bottom_left.setOnFocusChangeListener(mOnFocusChangeListener);
		bottom_right.setOnFocusChangeListener(mOnFocusChangeListener);
		main.setOnClickListener(this);
		top_left.setOnClickListener(this);
		top_right.setOnClickListener(this);
		bottom_left.setOnClickListener(this);
		bottom_right.setOnClickListener(this);
		bottomList.add(bottom_01);
		bottomList.add(bottom_02);
		bottomList.add(bottom_03);
		bottomList.add(bottom_04);

		// Sets explicit focus targets: right from the main tile goes to the top-left tile, and
		// down from either bottom tile goes to the first shortcut.
		main.setNextFocusRightId(R.id.top_left);
		bottom_left.setNextFocusDownId(R.id.bottom_01);
		bottom_right.setNextFocusDownId(R.id.bottom_01);

		initData();
		bottom_01.setOnClickListener(this);
		bottom_02.setOnClickListener(this);
		bottom_03.setOnClickListener(this);
		bottom_04.setOnClickListener(this);
		// Only tiles on the left and right edges get the key listener, matching the ids that onKey
		// checks.
		main.setOnKeyListener(this);
		bottom_right.setOnKeyListener(this);

		top_right.setOnKeyListener(this);
		bottom_01.setOnKeyListener(this);
		bottom_04.setOnKeyListener(this);
		list.add(main);
		list.add(top_left);
		list.add(top_right);
		list.add(bottom_left);
		list.add(bottom_right);
		initType();
		// Each construction sends a fresh request.
		requestData();
	}

	private void initType() {
	}

	public TabMainRecommendChronicView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	@TargetApi(21)
	public TabMainRecommendChronicView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.context = context;
		initView();
	}

	@Override
	public void onClick(View v) {
		// Each shortcut maps to a fixed type code that is passed to the video list.
		String type = null;
		int id = v.getId();
		switch (id) {
		case R.id.bottom_01:
			type = "gxy";
			break;
		case R.id.bottom_02:
			type = "tnb";
			break;
		case R.id.bottom_03:
			type = "az";
			break;
		case R.id.bottom_04:
			type = "pfb";
			break;
		case R.id.top_left:
		case R.id.top_right:
		case R.id.bottom_left:
		case R.id.bottom_right:
		case R.id.main_item_chronic:
			// The tag is the ContentItem stored by addData. A tile without a tag leaves the switch
			// and opens the video list with a null type.
			ContentItem item = (ContentItem) v.getTag();
			if (item != null) {
				if ("video".equals(item.type)) {
					String url = item.content;
					// A video link carries its id after "&vid="; for content "X&vid=7" the URL is
					// "X" and the id is "7". Without that marker the whole content is the URL and
					// no id is sent.
					String[] split = item.content.split("&vid=");
					String vid=null;
					if(split!=null&&split.length>=2){
						vid=split[1];
						url=url.split("&vid=")[0];
						ActivityRouter.open(context, OTTVideoActivity.class,"url",url,"id",vid);
					} else {
						ActivityRouter.open(context, OTTVideoActivity.class,"url",url);
					}
				} else {
					// Any type other than "video" opens a news page, with the content as its id.
					ActivityRouter.open(context, OTTNewActivity.class, "newId",item.content);
				}
				return;
			}
			break;
		}
		ActivityRouter.open(context, OTTVideoListActivity.class, "typeName", type,"model","chronic");
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Grows the shortcut's title on focus and shrinks it back on blur.
		if(hasFocus){
			TextView  title= (TextView) v.findViewById(R.id.title);
			title.startAnimation(AnimationHelper.getBig2Animation(context));
		}else{
			TextView  title= (TextView) v.findViewById(R.id.title);
			title.startAnimation(AnimationHelper.getLitter2Animation(context));
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		int id = v.getId();
		// Only key-down events are considered. The edge tiles consume left or right so focus stays
		// in the grid, and every other key passes on.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
				if (id == R.id.main_item_chronic || id == R.id.bottom_01) {
					return true;
				}
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
				if (id == R.id.top_right || id == R.id.bottom_right
						|| id == R.id.bottom_04) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void addData(Object... objects) {
		// objects[0] must be an ArrayList of ContentItem; item i fills tile i, and tiles beyond
		// its size are left as they are.
		ArrayList<ContentItem> items = (ArrayList<ContentItem>) objects[0];
		for (int i = 0; i < list.size() && i < items.size(); i++) {
			RelativeLayout view = list.get(i);
			ContentItem item = items.get(i);
			WebImageView imageView = (WebImageView) view.findViewById(R.id.video_item_bg);
			TextView textView = (TextView) view.findViewById(R.id.video_item_title);
			imageView.setImageURL(item.img, context);
			textView.setTypeface(FontManager.getFontFace());
			textView.setText(item.title);
			ImageView right_top_logo = (ImageView) view.findViewById(R.id.right_top_logo);
			// Types other than "video" and "text" keep whatever badge the layout already had.
			if ("video".equals(item.type)) {
				right_top_logo.setImageResource(R.drawable.logo_video);
			} else if ("text".equals(item.type)) {
				right_top_logo.setImageResource(R.drawable.logo_new);
			}
			// onClick reads this tag to decide which screen to open.
			view.setTag(item);
		}
	}

	@Override
	public boolean ifLoseFocus(View v) {
		// True only for the main tile and the two top tiles; null gives false.
		return v==null?false:v.equals(main)||v.equals(top_left)||v.equals(top_right);
	}

	public void requestData() {
		// The listener is built around this view and handles the request's response.
		SubLaunchInfoRequest request = new SubLaunchInfoRequest(context,"chronic", new TabMainRecommendChronicDataListener(this));
		new OperationRunner(context).sendOperation(request);
	}

}
