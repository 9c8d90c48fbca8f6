/*
 * A page view that inflates tab_item_new, binds five tile layouts, a bottom container and a
 * horizontal scroll view, and then sets up click, focus and key handling before starting two
 * network requests. Both constructors run initView in a fixed order: inflate and attach, bind,
 * wire listeners and focus links through init, then request the bottom subtype data and the launch
 * info. Each request's callback is given this view. addData fills the tiles in list order, and
 * onKey decides which left or right D-pad presses on edge tiles are consumed.
 */
package me.garsavio.tvdoctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.bean.ContentItem;
import me.garsavio.tvdoctor.model.RecommendDocBean;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.net.UrlBuilder;
import me.garsavio.tvdoctor.util.FontManager;

public class TabMainRecommendNewView extends BasePageView{
    public static final String TAG = "TabMainRecommendView";

	@Bind(R.id.main_item_new) public RelativeLayout main;
	@Bind(R.id.top_left) public RelativeLayout top_left;
	@Bind(R.id.top_right) public RelativeLayout top_right;
	@Bind(R.id.bottom_left) public RelativeLayout bottom_left;
	@Bind(R.id.bottom_right) public RelativeLayout bottom_right;
	@Bind(R.id.bottom_container) public LinearLayout bottom_container;
	@Bind(R.id.scrollview) public HorizontalScrollView scrollview;
	
	public static RecommendDocBean bean;
	/**
	 * The empty list is replaced during binding by the five tiles in the ids' order, so index 0 is
	 * always the main tile.
	 */
	@Bind({R.id.main_item_new,R.id.top_left,R.id.top_right,R.id.bottom_left,R.id.bottom_right}) public List<RelativeLayout> list=new ArrayList<RelativeLayout>();
	
    /**
     * Field initializers run before the constructor body, so these listeners already exist when
     * initView reaches addListener.
     */
    private OnClickListener mOnClickListener = new MainClickListener(this);
    OnClickListener onBottomClickListener = new BottomClickListener(this);
    private OnKeyListener onNormalKeyListener = new NormalKeyListener(this);
	public Context context;
	
    public TabMainRecommendNewView(Context context) {
		super(context);
		this.context=context;
		initView();
	}
    
    public TabMainRecommendNewView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		initView();
	}
    
    private void initView(){
    	// Inflated with no parent and then added as a child; bind searches this inflated tree for
    	// the ids.
    	LinearLayout view=(LinearLayout) LinearLayout.inflate(context, R.layout.tab_item_new, null);
    	addView(view);
    	// Binding must come before init, because addListener and addFocusChange dereference the
    	// bound fields.
    	ButterKnife.bind(this,view);
    	init();
    	requestBottomData();
    	requestData();
    }
    
    private void requestBottomData(){
    	// Asks for the subtypes of type "news"; BottomDataCallback keeps a reference to this view.
    	String url= UrlBuilder.getUrl("/tvdoctor/v41/get_subtypes/?type=%s","news");
    	doDataRequest(url, new BottomDataCallback(this));
    }
    
    /**
     * args[0] must be an ArrayList of NewsItem. Tile i shows item i, and tiles beyond its size are
     * left as they are.
     */
    public void addData(Object... args) {
    	ArrayList<ContentItem> items=(ArrayList<ContentItem>) args[0];
    	
    	// The loop stops at the shorter of the two lists. For example, with 3 items it fills main,
    	// top_left and top_right.
    	for (int i = 0; i < list.size() && i < items.size(); i++) {
			 RelativeLayout relativeLayout=list.get(i);
			 ContentItem item =items.get(i);
			 ImageView iv_bg=(ImageView) relativeLayout.findViewById(R.id.video_item_bg);
			 ImageLoader.loadImage(item.img,context, iv_bg);
			 TextView tv_title=(TextView) relativeLayout.findViewById(R.id.video_item_title);
			 tv_title.setTypeface(FontManager.getFontFace());
			 tv_title.setText(item.title);
			 ImageView iv_logo=(ImageView) relativeLayout.findViewById(R.id.right_top_logo);
			 // The logo is changed only for "video" or "text". Any other type leaves the badge's
			 // earlier image and visibility as they were.
			 if("video".equals(item.type)){
				 iv_logo.setImageResource(R.drawable.logo_video);
				 iv_logo.setVisibility(View.VISIBLE);
			}else if("text".equals(item.type)){
				 iv_logo.setImageResource(R.drawable.logo_new);
				 iv_logo.setVisibility(View.VISIBLE);
			}
			 
			 // Each tile carries its item as the view tag, so whoever handles that view can read
			 // back what it shows.
			 relativeLayout.setTag(item);
		}
    }

	@Override
	public void addFocusChange() {
		// Pressing down from main or from either bottom tile moves focus to item_start, and
		// pressing right from main goes to top_left.
		main.setNextFocusDownId(R.id.item_start);
		main.setNextFocusRightId(R.id.top_left);

		bottom_left.setNextFocusDownId(R.id.item_start);
		bottom_right.setNextFocusDownId(R.id.item_start);
	}

	@Override
	public void addListener() {
		   main.setOnClickListener(mOnClickListener);
           top_left.setOnClickListener(mOnClickListener);
           top_right.setOnClickListener(mOnClickListener);
           bottom_left.setOnClickListener(mOnClickListener);
           bottom_right.setOnClickListener(mOnClickListener);

           main.setOnFocusChangeListener(mNormalOnFocusChangeListener);
           top_left.setOnFocusChangeListener(mNormalOnFocusChangeListener);
           top_right.setOnFocusChangeListener(mNormalOnFocusChangeListener);
           bottom_left.setOnFocusChangeListener(mNormalOnFocusChangeListener);
           bottom_right.setOnFocusChangeListener(mNormalOnFocusChangeListener);

           // Only these three tiles get the key listener, and they are the bound tiles whose ids
           // shouldJump or shouldJump_right can match.
           main.setOnKeyListener(onNormalKeyListener);
           bottom_right.setOnKeyListener(onNormalKeyListener);
           top_right.setOnKeyListener(onNormalKeyListener);
	}

	@Override
	public boolean ifLoseFocus(View v) {
		// Returns true only for main and the two top tiles. It returns false for the bottom tiles
		// and for null.
		if (v != null && ((v.equals(main))||v.equals(top_left)||v.equals(top_right))) {
            return true;
        }
		return false;
	}

	@Override
	public void init() {
		addListener();
		addFocusChange();
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		boolean shouldIntercept = false;
        int id = view.getId();
        // Only key-down is examined, so key-up events always return false and are not consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            Log.w(TAG, "ACTION_DOWN : ACTION_DOWN");
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // For example, a left press on main_item_new returns true and is consumed,
                    // while a left press on top_left returns false and normal focus search goes
                    // on.
                    shouldIntercept = shouldJump(id);
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // A right press on top_right or bottom_right is consumed.
                    shouldIntercept = shouldJump_right(id);
                default:
                    break;
            }
        }
        return shouldIntercept;
	}
	
	/**
	 * view 左边按键处理方法
	 */
	private boolean shouldJump(int id) { 
        // Of the ids listed, main_item and bottom_01 are not bound in this view, so here only
        // main_item_new can match.
        switch (id) {
        	case R.id.main_item:
        	case R.id.main_item_new:
            case R.id.bottom_01:
                return true;
        }
        return false;
    }
	
	/**
	 * view 右边按键处理方法
	 */
	private boolean shouldJump_right(int id){
		switch (id) {
			case R.id.top_right:
			case R.id.bottom_right:
				return true;
		}
		return false;
	}
	
	/**
	 * 请求数据
	 */
	public void requestData(){
		// Requests the sub-launch info for type "news" and hands the result to LaunchInfoCallback,
		// which holds this view.
		String url =UrlBuilder.getUrl("/tvdoctor/v6/get_sub_launch_info/?type=%s","news");
		doDataRequest(url, new LaunchInfoCallback(this));
	}
}
