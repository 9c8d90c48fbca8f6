/*
 * Builds the main tab: a cover-flow banner above four fixed shortcut tiles. Each shortcut opens
 * its own activity, and a banner click routes by the link stored for the current banner. initView
 * inflates the layout and wires listeners behind a placeholder adapter of five empty BannerItems.
 * addData later swaps in the real banners, badges the page from the third one and moves focus to
 * the banner, while setBean supplies the QrCodeInfo whose list a banner click reads. parseInfo
 * routes links: http and https open a web view, and tvdoctor links pick a screen from their first
 * path segment.
 */
package me.garsavio.tvdoctor.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.activity.OTTAddNumActivity;
import me.garsavio.tvdoctor.activity.OTTAskDocDetailActivity;
import me.garsavio.tvdoctor.activity.OTTAskDocNewActivity;
import me.garsavio.tvdoctor.activity.OTTAvatarActivity;
import me.garsavio.tvdoctor.activity.OTTCommodityDetailActivity;
import me.garsavio.tvdoctor.activity.OTTLotteryActivity;
import me.garsavio.tvdoctor.activity.OTTNewActivity;
import me.garsavio.tvdoctor.activity.OTTPicDetailActivity;
import me.garsavio.tvdoctor.activity.OTTQuestionActivity;
import me.garsavio.tvdoctor.activity.OTTTestActivity;
import me.garsavio.tvdoctor.activity.OTTVideoActivity;
import me.garsavio.tvdoctor.activity.OTTWebViewActivity;
import me.garsavio.tvdoctor.bean.BannerItem;
import me.garsavio.tvdoctor.bean.MenuItem;
import me.garsavio.tvdoctor.bean.QrCodeInfo;
import me.garsavio.tvdoctor.util.CameraUtils;
import me.garsavio.tvdoctor.util.DataFactory;
import me.garsavio.tvdoctor.util.FontManager;
import me.garsavio.tvdoctor.util.AnimationHelper;
import me.garsavio.tvdoctor.view.banner.BannerAdapter;
import me.garsavio.tvdoctor.view.banner.CoverFlowView;

public class TabMainPageView extends LinearLayout implements
		View.OnClickListener, View.OnFocusChangeListener,FocusableDataView {
	public static final String TAG = "TabMainPageView";

	public Context context;
	public QrCodeInfo bean;
	public RelativeLayout focus_image;
	TextView focus_title;
	ImageView main_logo;
	CoverFlowView coverflow;
	public static int index=0;
	/**
	 * Shortcut tiles in on-screen order; initData fills entry i from element i of
	 * DataFactory.getMainList.
	 */
	private ArrayList<RelativeLayout> list = new ArrayList<RelativeLayout>();
	private RelativeLayout main_01;
	private RelativeLayout main_02;
	private RelativeLayout main_03;
	private RelativeLayout main_04;

	public TabMainPageView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public TabMainPageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	@TargetApi(21)
	public TabMainPageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.context = context;
		initView();
	}
	
	/**
	 * Each side of the focus frame is a dimension resource multiplied by the factor
	 * CameraUtils.getDPI returns; the frame is then centred with a 12-pixel top margin, since
	 * setMargins takes pixels.
	 */
	private void initBannerFocus(){
		int width = (int) (getResources().getDimension(R.dimen.focus_width_tab) * CameraUtils.getDPI(context));
		int height = (int) (getResources().getDimension(R.dimen.focus_height_tab) * CameraUtils.getDPI(context));
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		params.setMargins(0, 12, 0, 0);
		focus_image.setLayoutParams(params);
	}
	
	/**
	 * DataFactory.getMainList must hold at least four entries, one per tile, or get(i) throws.
	 */
	private void initData(){
		int size = list.size();
		ArrayList<MenuItem> mainList = DataFactory.getMainList();
		for (int i = 0; i < size; i++) {
			TextView title = (TextView) list.get(i).findViewById(R.id.title);
			ImageView main_logo = (ImageView) list.get(i).findViewById(R.id.main_logo);
			title.setTypeface(FontManager.getFontFace());
			title.setText(mainList.get(i).title);
			main_logo.setImageResource(mainList.get(i).resId);
		}
	}

	public TabMainPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		LinearLayout mView = (LinearLayout) LinearLayout.inflate(context,
				R.layout.tab_main, null);
		addView(mView);
		coverflow = (CoverFlowView) mView.findViewById(R.id.coverflow);
		focus_image = (RelativeLayout) mView.findViewById(R.id.focus_image);
		focus_title = (TextView) mView.findViewById(R.id.focus_title);
		main_logo = (ImageView) mView.findViewById(R.id.main_logo);
		main_01 = (RelativeLayout) mView.findViewById(R.id.main_01);
		main_02 = (RelativeLayout) mView.findViewById(R.id.main_02);
		main_03 = (RelativeLayout) mView.findViewById(R.id.main_03);
		main_04 = (RelativeLayout) mView.findViewById(R.id.main_04);
		focus_title.setTypeface(FontManager.getFontFace());
		// mOnClickListener is already set here because field initializers run before the
		// constructor body that calls initView.
		main_01.setOnClickListener(mOnClickListener);
		main_02.setOnClickListener(mOnClickListener);
		main_03.setOnClickListener(mOnClickListener);
		main_04.setOnClickListener(mOnClickListener);
		// Pressing down on the banner moves focus to the first shortcut.
		coverflow.setNextFocusDownId(R.id.main_01);	
		main_01.setOnFocusChangeListener(this);
		main_02.setOnFocusChangeListener(this);
		main_03.setOnFocusChangeListener(this);
		main_04.setOnFocusChangeListener(this);
		
		// Only the two end tiles get the key listener, and onKey only acts on those two.
		main_04.setOnKeyListener(this);
		main_01.setOnKeyListener(this);

		list.add(main_01);
		list.add(main_02);
		list.add(main_03);
		list.add(main_04);

		// Five empty placeholders keep the banner populated until addData supplies real items.
		ArrayList<BannerItem> images = new ArrayList<BannerItem>();
		images.add(new BannerItem());
		images.add(new BannerItem());
		images.add(new BannerItem());
		images.add(new BannerItem());
		images.add(new BannerItem());

		BannerAdapter villageAdapter = new BannerAdapter(images, context);
		coverflow.setAdapter(villageAdapter);
		// Must run after the four tiles are added to list, because initData iterates over it.
		initData();
		coverflow.setOnClickListener(mOnClickListener);
		coverflow.setOnFocusChangeListener(this);
		initBannerFocus();
	}

	private View.OnClickListener mOnClickListener = new TabMainPageClickListener(this);

	/**
	 * Dispatches by view id: the four shortcuts open fixed activities, and the banner uses its
	 * current position to index bean.list. setBean must therefore have been called, with a list at
	 * least as long as the banner, before the banner is clicked.
	 */
	final void onClickAction(View v) {
		switch (v.getId()) {
		case R.id.main_01:
			ActivityRouter.open(context, OTTAskDocNewActivity.class);
			break;
		case R.id.main_02:
			ActivityRouter.open(context, OTTAddNumActivity.class);
			break;
		case R.id.main_03:
			ActivityRouter.open(context, OTTAvatarActivity.class);
			break;
		case R.id.main_04:
			ActivityRouter.open(context, OTTTestActivity.class);
			break;
		case R.id.coverflow:
			int currentPosition = coverflow.getCurrentPosition();
			String info = bean.list.get(currentPosition).info;
			parseInfo(info);
			break;

		default:
			break;
		}
	}
	
	private void parseInfo(String info){
		Map<String, String> clickMap=new HashMap<String, String>();
		clickMap.put("type", "videoPaly400");
		clickMap.put("banner",info);
		// An empty or null link opens nothing.
		if(TextUtils.isEmpty(info)){
			return;
		}
		Uri parse = Uri.parse(info);
		
		if("http".equals(parse.getScheme())||"https".equals(parse.getScheme())){
			ActivityRouter.open(context, OTTWebViewActivity.class,"url",info);
		}else if("tvdoctor".equals(parse.getScheme())){
			String[] split = info.split("://");
			if(split.length==2){
				String[] path = split[1].split("/");
				// A remainder made only of slashes, such as "///", splits to an empty array.
				if(path.length==0){
					return;
				}
				switch (path[0]) {
				case "video":
					StringBuilder sb=new StringBuilder();;
					sb.append("http://");
					for(int i=1;i<path.length;i++){
						if(i!=path.length-1){
							sb.append(path[i]).append("/");
						}else{
							sb.append(path[i]);
						}
					}
					// The id is the text between the first '=' and the next '&' in the whole link,
					// which is "42" in the example above. It stays null when the link has no '='.
					// The full link itself is passed as the title.
					String[] split2 = info.split("=");
					String vid=null;
					if(split2.length>=2){
						vid=split2[1].split("&")[0];
					}
					ActivityRouter.open(context, OTTVideoActivity.class, "url",sb.toString(),"title",info,"id",vid);
					break;
				// The news, clinic, goods and survey cases pass the second path segment as the id,
				// each under its own activity's key.
				case "news":
					ActivityRouter.open(context, OTTNewActivity.class, "newId",path[1]);
					break;
				case "clinic":
					ActivityRouter.open(context, OTTAskDocDetailActivity.class, "id",path[1]);
					break;
				case "goods":
					ActivityRouter.open(context, OTTCommodityDetailActivity.class, "good",path[1]);
					break;
				case "lottery":
					ActivityRouter.open(context, OTTLotteryActivity.class);
					break;
				case "survey":
					ActivityRouter.open(context, OTTQuestionActivity.class,"id",path[1]);
					break;
				case "image":
					// Same segment rebuild as for video, but the result is opened as a picture
					// URL.
					StringBuilder mbuilder=new StringBuilder();;
					mbuilder.append("http://");
					for(int i=1;i<path.length;i++){
						if(i!=path.length-1){
							mbuilder.append(path[i]).append("/");
						}else{
							mbuilder.append(path[i]);
						}
					}
					ActivityRouter.open(context, OTTPicDetailActivity.class, "url",mbuilder.toString());
					break;

				default:
					break;
				}
			}
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// The banner toggles the frame's selected state and keeps it visible. Shortcut tiles
		// instead animate their title larger on focus and back on blur.
		if (v.getId() == R.id.coverflow) {
			if (hasFocus) {
				focus_image.setSelected(true);
				focus_image.setVisibility(View.VISIBLE);
			} else {
				focus_image.setSelected(false);
				focus_image.setVisibility(View.VISIBLE);
			}

		} else {
			if(hasFocus){
				TextView  title= (TextView) v.findViewById(R.id.title);
				title.startAnimation(AnimationHelper.getBig2Animation(context));
			}else{
				TextView  title= (TextView) v.findViewById(R.id.title);
				title.startAnimation(AnimationHelper.getLitter2Animation(context));
			}
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// On the last tile, the right key is consumed only on key down. On the first tile, the
		// left key is consumed for every action.
		if (v.getId() == R.id.main_04) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
						|| (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
								&& v.getId() == R.id.main_01)) {
					return true;
				}
			}
		} else if (v.getId() == R.id.main_01) {
			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Shows the title of the third list entry, so bean.list needs at least three entries.
	 */
	public void setBean(QrCodeInfo bean){
		this.bean=bean;
		focus_title.setText(bean.list.get(2).title);
	}

	/**
	 * objects[0] must be an ArrayList of BannerItem with at least three entries. It replaces the
	 * banner adapter, and the third item's link sets the badge and frame colour. The banner then
	 * gets key and scroll listeners and takes focus.
	 */
	@Override
	public void addData(Object ...objects) {
		ArrayList<BannerItem> images = (ArrayList<BannerItem>) objects[0];
		BannerAdapter villageAdapter = new BannerAdapter(images, context);
		coverflow.setAdapter(villageAdapter);
		BannerItem bannerItem = images.get(2);
		setTypeImage(main_logo, bannerItem.info);
		coverflow.setOnKeyListener(new CoverflowKeyListener(this));
		coverflow.requestFocus();
		coverflow.setOnScrollFinishListener(new TabMainPageScrollListener(this));
	}

	@Override
	public boolean ifLoseFocus(View v) {
		// True only when the given view is the banner; null gives false.
		return v==null?false:v.equals(coverflow);
	}

	@Override
	public void onClick(View v) {
		// Clicks are handled through mOnClickListener.
	}
	
	/**
	 * Sets the badge and the focus frame colour from the first path segment of a tvdoctor link.
	 * No link, or other schemes, leave both unchanged. An unknown segment, or a path made only of
	 * slashes, hides the badge.
	 */
	public void setTypeImage(ImageView logo,String str){
		if(TextUtils.isEmpty(str)){
			return;
		}
		Uri parse = Uri.parse(str);
		if("tvdoctor".equals(parse.getScheme())){
			String[] split = str.split("://");
			if(split.length==2){
				String[] path = split[1].split("/");
				if(path.length==0){
					logo.setVisibility(View.INVISIBLE);
				}else{
					Log.i(TAG, "START"+path[0]);
				   if("news".equals(path[0])){
					   logo.setImageResource(R.drawable.main_logo_new);
					   logo.setVisibility(View.VISIBLE);
					   focus_image.setBackgroundResource(R.drawable.main_banner_selector_orange);
					   focus_image.setSelected(true);
					   Log.i(TAG, "NEW");
				   }else if("video".equals(path[0])){
					   logo.setImageResource(R.drawable.main_logo_video);
					   logo.setVisibility(View.VISIBLE);
					   focus_image.setBackgroundResource(R.drawable.main_banner_selector_blue);
					   focus_image.setSelected(true);
					   Log.i(TAG, "VIDEO");
				   }else if("survey".equals(path[0])){
					   logo.setImageResource(R.drawable.main_logo_test);	
					   logo.setVisibility(View.VISIBLE);
					   focus_image.setBackgroundResource(R.drawable.main_banner_selector_p);
					   focus_image.setSelected(true);
					   Log.i(TAG, "SURVEY");
				   }else{
					   logo.setVisibility(View.INVISIBLE);
					   Log.i(TAG, "NULL");
				   }
				}
			}
		}
	}
	
}
