/*
 * Builds a TV home tab from the tab_item_mom layout, with five content tiles and four fixed menu
 * tiles, and handles D-pad focus, key and click events on them. initView inflates the layout,
 * wires the listeners and fills the menu tiles from DataFactory.getMomList. It then collects the
 * content tiles in list and calls requestData, which sends a SubLaunchInfoRequest keyed
 * "mother_baby". addData copies each ContentItem onto the tile of the same index and tags the tile
 * with it. onClick opens a video or article from a tagged tile; otherwise it opens
 * OTTVideoListActivity with a category code and the model "mother_baby".
 */
package me.garsavio.tvdoctor.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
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

/**
 * Click events come here directly. Focus and key events from the menu tiles arrive through the
 * FocusableDataView methods, since the tiles register this view with setOnFocusChangeListener and
 * setOnKeyListener.
 */
public class TabMainRecommendMomView extends LinearLayout implements View.OnClickListener, FocusableDataView{
	public static final String TAG = "TabMainRecommendView";
	
	private RelativeLayout bottom_01,bottom_02,bottom_03,bottom_04;
	public RelativeLayout bottom_left,bottom_right;
	public RelativeLayout main,top_left,top_right;
	/**
	 * Content tiles in the order main, top_left, top_right, bottom_left, bottom_right, which is
	 * the index addData fills by.
	 */
	public ArrayList<RelativeLayout> list =new ArrayList<RelativeLayout>();
    /**
     * Menu tiles in the same order as the list from DataFactory.getMomList.
     */
    public ArrayList<RelativeLayout> bottomList = new ArrayList<RelativeLayout>();

    public Context context;
	public static QrCodeInfo bean;
	public TabMainRecommendMomView(Context context) {
		super(context);
		this.context=context;
		initView();
	}
	public TabMainRecommendMomView(Context context, AttributeSet attrs){
		super(context,attrs);
		this.context =context;
		initView();
	}
    public TabMainRecommendMomView(Context context, String str){
        super(context);
        this.context =context;
        initView();
    }

	public TabMainRecommendMomView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
		initView();
	}

	@TargetApi(21)
	public TabMainRecommendMomView(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.context=context;
		initView();
	}

	private void initView() {
		// A null parent means the XML root gets no layout params, so MATCH_PARENT and horizontal
		// centering are set explicitly below.
		LinearLayout recommendView = (LinearLayout)LinearLayout.inflate(context, R.layout.tab_item_mom, null);
		LayoutParams layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutparams.gravity = Gravity.CENTER_HORIZONTAL;
        recommendView.setLayoutParams(layoutparams);
        // The params are set before addView, so the child enters this layout already sized to fill
        // it.
        addView(recommendView);
		main=(RelativeLayout)recommendView.findViewById(R.id.main_item);
		top_left=(RelativeLayout)recommendView.findViewById(R.id.top_left);
		top_right=(RelativeLayout)recommendView.findViewById(R.id.top_right);
		bottom_left=(RelativeLayout)recommendView.findViewById(R.id.bottom_left);
		bottom_right=(RelativeLayout)recommendView.findViewById(R.id.bottom_right);
		bottom_01=(RelativeLayout)recommendView.findViewById(R.id.bottom_01);
		bottom_02=(RelativeLayout)recommendView.findViewById(R.id.bottom_02);
		bottom_03=(RelativeLayout)recommendView.findViewById(R.id.bottom_03);
		bottom_04=(RelativeLayout)recommendView.findViewById(R.id.bottom_04);
		// mOnFocusChangeListener is a field initializer, so it is already built when the
		// constructor body reaches initView.
		main.setOnFocusChangeListener(mOnFocusChangeListener);
		top_left.setOnFocusChangeListener(mOnFocusChangeListener);
		top_right.setOnFocusChangeListener(mOnFocusChangeListener);
		bottom_left.setOnFocusChangeListener(mOnFocusChangeListener);
		bottom_right.setOnFocusChangeListener(mOnFocusChangeListener);
		// Menu tiles scale their title through onFocusChange in this class.
		bottom_01.setOnFocusChangeListener(this);
		bottom_02.setOnFocusChangeListener(this);
		bottom_03.setOnFocusChangeListener(this);
		bottom_04.setOnFocusChangeListener(this);
		main.setOnClickListener(this);
		top_left.setOnClickListener(this);
		top_right.setOnClickListener(this);
		bottom_left.setOnClickListener(this);
		bottom_right.setOnClickListener(this);
        // Only the edge tiles get key listeners; onKey uses them to keep focus inside the grid.
        main.setOnKeyListener(this);
        bottom_right.setOnKeyListener(this);
        top_right.setOnKeyListener(this);
        bottom_01.setOnKeyListener(this);
		bottom_04.setOnKeyListener(this);
        bottomList.add(bottom_01);
        bottomList.add(bottom_02);
        bottomList.add(bottom_03);
        bottomList.add(bottom_04);
        // Right from main leads to top_left, and down from bottom_left or bottom_right leads to
        // the first menu tile.
        main.setNextFocusRightId(R.id.top_left);
        bottom_left.setNextFocusDownId(R.id.bottom_01);
        bottom_right.setNextFocusDownId(R.id.bottom_01);
        // bottomList must already hold the four tiles, since initData walks it by index.
        initData();
		list.add(main);
		list.add(top_left);
		list.add(top_right);
		list.add(bottom_left);
		list.add(bottom_right);

		initType();
		bottom_01.setOnClickListener(this);
		bottom_02.setOnClickListener(this);
		bottom_03.setOnClickListener(this);
		bottom_04.setOnClickListener(this);
        // Called after list is filled, so the five tiles are in place before any response reaches
        // addData.
        requestData();
	}

	private void initType() {

	}
    private void initData() {
        // Entry i labels menu tile i; fewer than four entries makes menus.get throw.
        ArrayList<MenuItem> menus =  DataFactory.getMomList();
        int size=bottomList.size();
        for (int i = 0; i < size; i++) {
            TextView title = (TextView)bottomList.get(i).findViewById(R.id.title);
            ImageView main_logo=(ImageView) bottomList.get(i).findViewById(R.id.main_logo);
            title.setTypeface(FontManager.getFontFace());
            title.setText(menus.get(i).title);
            main_logo.setImageResource(menus.get(i).resId);
        }
    }

    /*
    给每个View 赋予数据进行显示,和逻辑判断。
     */
    @Override
    public void addData(Object... params){
        // params[0] must be a non-null list. Tile i shows item i, and tiles beyond the list's size
        // are left unfilled.
        ArrayList<ContentItem> list = (ArrayList<ContentItem>) params[0];
        for(int i=0;i<this.list.size() && i<list.size();i++){
            RelativeLayout layout = this.list.get(i);
            ContentItem bean = list.get(i);
            WebImageView weBmap = (WebImageView)layout.findViewById(R.id.video_item_bg);
            TextView title = (TextView)layout.findViewById(R.id.video_item_title);
            weBmap.setImageURL(bean.img, context);
            title.setTypeface(FontManager.getFontFace());
            title.setText(bean.title);
            //右上角的视频或文章标识
            ImageView top_right_logo = (ImageView)layout.findViewById(R.id.right_top_logo);
            // Other type values keep whatever badge the tile already had.
            if("video".equals(bean.type)){
                top_right_logo.setImageResource(R.drawable.logo_video);
            }else if("text".equals(bean.type)){
                top_right_logo.setImageResource(R.drawable.logo_new);
            }
            // onClick reads the tag back; a tile without one goes to the category branch.
            layout.setTag(bean);
        }
    }

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {

		case R.id.main_item:
		case R.id.top_left:
		case R.id.top_right:
		case R.id.bottom_left:
		case R.id.bottom_right:
			ContentItem bean = (ContentItem) v.getTag();
			if(bean !=null){
				// Content such as "abc&vid=42" opens the video screen with url "abc" and id "42".
				// Content lacking "&vid=" is sent whole as the url.
				if("video".equals(bean.type)){
					String content = bean.content;
					String[] split = bean.content.split("&vid=");
					if(split != null && split.length>=2){
						String id = split[1];
						String type = content.split("&vid=")[0];
						ActivityRouter.open(context, OTTVideoActivity.class,"url",type,"id",id);
					}else{
						ActivityRouter.open(context, OTTVideoActivity.class,"url",content);
					}
				}else{
					// Every non-video type, including "text", is opened as an article keyed by its
					// content.
					ActivityRouter.open(context, OTTNewActivity.class,"newId",bean.content);
				}
				break;
			}
			//没有内容数据时继续执行下面的分支
		default:
            Log.i("test", "onClick");
			// Content tiles that fall through match none of the cases below, leaving typeName
			// null.
			String typeName = null;
			switch (viewId) {
			case R.id.bottom_01:
				typeName = "yejt";
				break;
			case R.id.bottom_02:
				typeName = "bybk";
				break;
			case R.id.bottom_03:
				typeName = "mmys";
				break;
			case R.id.bottom_04:
				typeName = "ysyy";
				break;
			default:
				break;
			}
			// "mother_baby" is the same key requestData uses for the content request.
			ActivityRouter.open(context, OTTVideoListActivity.class,"typeName",typeName,"model","mother_baby");
            break;
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			TextView title = (TextView)v.findViewById(R.id.title);
			title.startAnimation(AnimationHelper.getBig2Animation(context));
		}else{
			TextView title = (TextView)v.findViewById(R.id.title);
			title.startAnimation(AnimationHelper.getLitter2Animation(context));
		}
	}
	
	//位于父控件最外层的View,重写onKey方法
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		int id = v.getId();
        // Key-up events are never consumed.
        if(event.getAction()==KeyEvent.ACTION_DOWN){
	        if(keyCode==KeyEvent.KEYCODE_DPAD_LEFT){
	        	// Consuming the key keeps focus from leaving leftward from main or bottom_01, or
	        	// rightward from top_right, bottom_right or bottom_04.
	        	if(id==R.id.main_item||id==R.id.bottom_01){
	        		return true;
	        	}
	        }else if(keyCode==KeyEvent.KEYCODE_DPAD_RIGHT){
	        	if(id==R.id.top_right||id==R.id.bottom_right||id==R.id.bottom_04){
	        		return true;
	        	}
	        }
        }
		return false;
	}
     /**
      * 规划内容列表数据。
      */
    public void requestData(){
        // Requests the "mother_baby" content set, giving the listener this view as its target.
        SubLaunchInfoRequest req = new SubLaunchInfoRequest(context, "mother_baby", new TabMainRecommendMomDataListener(this));
        OperationRunner runner = new OperationRunner(context);
        runner.sendOperation(req);
    }

	/**
	 * Shared by the five content tiles through initView.
	 */
	public OnFocusChangeListener mOnFocusChangeListener = new TabMainRecommendMomFocusListener(this);

    @Override
    public boolean ifLoseFocus(View view){
        // Gives true for main, top_left and top_right only; null and all other views give false.
        if (view != null) {
            if (view.equals(main) || view.equals(top_left) || view.equals(top_right)) {
                return true;
            }
        }
        return false;
    }
    
    
}
