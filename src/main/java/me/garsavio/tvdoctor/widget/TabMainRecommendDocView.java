/*
 * A page of the main tab with five banner tiles and four bottom menu tiles, built from the
 * tab_item_doc layout. Construction inflates the layout, binds the tile fields through
 * ButterKnife, runs the inherited init, fills the bottom tiles from the local doc list and starts
 * a network request with a DocDataCallback. addData fills the banner tiles from a list of
 * BannerItem and tags each tile with its item. onKey, addFocusChange, ifLoseFocus and addListener
 * supply BasePageView with the D-pad edges, focus targets and listeners of the tiles.
 */
package me.garsavio.tvdoctor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.bean.BannerItem;
import me.garsavio.tvdoctor.bean.MenuItem;
import me.garsavio.tvdoctor.model.RecommendDocBean;
import me.garsavio.tvdoctor.net.UrlBuilder;
import me.garsavio.tvdoctor.ui.ClinicDataManager;
import me.garsavio.tvdoctor.util.FontManager;

public class TabMainRecommendDocView extends BasePageView {

	@Bind(R.id.main_item_doc) public RelativeLayout main;
	@Bind(R.id.top_left) public RelativeLayout top_left;
	@Bind(R.id.top_right) public RelativeLayout top_right;
	@Bind(R.id.bottom_left) public RelativeLayout bottom_left;
	@Bind(R.id.bottom_right) public RelativeLayout bottom_right;
	@Bind(R.id.bottom_01) public RelativeLayout bottom_01;
	@Bind(R.id.bottom_02) public RelativeLayout bottom_02;
	@Bind(R.id.bottom_03) public RelativeLayout bottom_03;
	@Bind(R.id.bottom_04) public RelativeLayout bottom_04;
	@Bind({ R.id.main_item_doc, R.id.top_left, R.id.top_right, R.id.bottom_left,R.id.bottom_right })
	public List<RelativeLayout> list = new ArrayList<RelativeLayout>();
	@Bind({ R.id.bottom_01,R.id.bottom_02,R.id.bottom_03,R.id.bottom_04})
	public List<RelativeLayout> bottomList = new ArrayList<RelativeLayout>();

	public static RecommendDocBean bean;
	public static final String TAG = "TabMainRecommendDocView";
	public Context context;
	
	private View.OnClickListener mOnBottomClickListener = new DocBottomClickListener(this);
	public TabMainRecommendDocView(Context context) {
		super(context);
		// Stored before initView, which inflates the layout and loads images with this context.
		this.context = context;
		initView();
	}

	public TabMainRecommendDocView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}
	
	private void initData() {
		TextView title;
		ImageView imageView;
		// bottomList has four tiles once bound, so the doc list must hold at least four items or
		// get(i) throws; each tile must contain views with ids title and main_logo.
		int size = bottomList.size();
		ArrayList<MenuItem> docItemList = ClinicDataManager.getDocList();
		for (int i = 0; i < size; i++) {
			title = (TextView) bottomList.get(i).findViewById(R.id.title);
			imageView = (ImageView) bottomList.get(i).findViewById(R.id.main_logo);
			title.setTypeface(FontManager.getFontFace());
			title.setText(docItemList.get(i).title);
			imageView.setImageResource(docItemList.get(i).resId);
		}
	}
	
	private void initType() {
	}

	public void requestData() {
		String method = "get_doctor_launch_info";
		// The request path comes from the template /tvdoctor/v6/%s/ and the method name; the
		// response goes to a DocDataCallback that is given this page.
		String path = UrlBuilder.getUrl("/tvdoctor/v6/%s/", method);
		this.doDataRequest(path, new DocDataCallback(this));
	}
	
	private void initView() {
		// Inflated with no parent, so the root's layout attributes are not applied and addView
		// gives it default parameters.
		LinearLayout view = (LinearLayout) LinearLayout.inflate(context, R.layout.tab_item_doc, null);
		addView(view);
		ButterKnife.bind(this,view);
		init();
		initData();
		initType();
		requestData();
	}

	/**
	 * data[0] must be an ArrayList of VideoItem. An empty list leaves the tiles unchanged.
	 * Otherwise its items are mapped in list order: main, top_left, top_right, bottom_left,
	 * bottom_right; tiles beyond its size are left as they are.
	 */
	public void addData(Object... data) {
		// The cast is unchecked: a list of another type fails only when an element is read as a
		// BannerItem. data needs at least one element.
		ArrayList<BannerItem> docList = (ArrayList<BannerItem>) data[0];
		if (docList == null || docList.size() == 0)
			return;
		Log.w(TAG, "addData" + docList.size());
		// Stops at the shorter of the two lists: with three items only main, top_left and
		// top_right change.
		for (int i = 0; i < list.size() && i < docList.size(); i++) {
			RelativeLayout item = list.get(i);
			BannerItem video = docList.get(i);
			// 图片
			ImageView imageView = (ImageView) item.findViewById(R.id.video_item_bg);
			ImageLoader.loadImage(video.pic_url, context, imageView);
			// 标题
			TextView title = (TextView) item.findViewById(R.id.video_item_title);
			title.setTypeface(FontManager.getFontFace());
			title.setText(video.title);
			// 右上角LOGO
			ImageView logo = (ImageView) item.findViewById(R.id.right_top_logo);
			String info = video.info;
			if (!TextUtils.isEmpty(info)) {
				info = info.split("://")[1];
				if (info.startsWith("video")) {
					logo.setImageResource(R.drawable.logo_video);
					logo.setVisibility(View.VISIBLE);
				} else if (info.startsWith("text")) {
					logo.setImageResource(R.drawable.logo_new);
					logo.setVisibility(View.VISIBLE);
				}
			}

			// 设置Tag
			item.setTag(video);
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean eat = false;
		int id = v.getId();
		if (event.getAction() != KeyEvent.ACTION_DOWN) {// 只响应按下，抬起不响应
			return eat;
		}
		// Returning true consumes the press, so focus cannot move past an edge tile: main and
		// bottom_01 on the left, top_right, bottom_right and bottom_04 on the right. Only these
		// five tiles get this listener in addListener.
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:
			if (id == R.id.main_item_doc || id == R.id.bottom_01)
				eat = true;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			if (id == R.id.top_right || id == R.id.bottom_right || id == R.id.bottom_04)
				eat = true;
			break;
		}
		return eat;
	}

	@Override
	public void addFocusChange() {
		// Pressing right on main goes to top_left, and pressing down from either bottom_left or
		// bottom_right goes to bottom_01.
		main.setNextFocusRightId(R.id.top_left);
		bottom_left.setNextFocusDownId(R.id.bottom_01);
		bottom_right.setNextFocusDownId(R.id.bottom_01);

	}

	@Override
	public boolean ifLoseFocus(View v) {
		// True only for main, top_left and top_right; null or any other view gives false.
		if (v != null && (v.equals(main) || v.equals(top_left) || v.equals(top_right))) {
			return true;
		}
		return false;

	}
	@Override
	public void addListener() {
		// Banner tiles share the inherited banner focus and click listeners; bottom tiles share
		// the bottom focus listener and this page's DocBottomClickListener.
		main.setOnFocusChangeListener(mOnFocusChangeListener);
		top_left.setOnFocusChangeListener(mOnFocusChangeListener);
		top_right.setOnFocusChangeListener(mOnFocusChangeListener);
		bottom_left.setOnFocusChangeListener(mOnFocusChangeListener);
		bottom_right.setOnFocusChangeListener(mOnFocusChangeListener);
		bottom_01.setOnFocusChangeListener(onNormalBottomFocusChangeListener);
		bottom_02.setOnFocusChangeListener(onNormalBottomFocusChangeListener);
		bottom_03.setOnFocusChangeListener(onNormalBottomFocusChangeListener);
		bottom_04.setOnFocusChangeListener(onNormalBottomFocusChangeListener);
		
		main.setOnKeyListener(this);
		bottom_right.setOnKeyListener(this);
		top_right.setOnKeyListener(this);
		bottom_01.setOnKeyListener(this);
		bottom_04.setOnKeyListener(this);
		
		bottom_01.setOnClickListener(mOnBottomClickListener);
		bottom_02.setOnClickListener(mOnBottomClickListener);
		bottom_03.setOnClickListener(mOnBottomClickListener);
		bottom_04.setOnClickListener(mOnBottomClickListener);
		
		main.setOnClickListener(mOnBannerClickListener);
		top_left.setOnClickListener(mOnBannerClickListener);
		top_right.setOnClickListener(mOnBannerClickListener);
		bottom_left.setOnClickListener(mOnBannerClickListener);
		bottom_right.setOnClickListener(mOnBannerClickListener);
	}
}
