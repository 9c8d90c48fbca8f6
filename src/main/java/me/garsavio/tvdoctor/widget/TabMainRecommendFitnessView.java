/*
 * Builds a TV home tab from the tab_item_fitness layout, with five content tiles and four fixed
 * menu tiles, and handles D-pad focus, key and click events on them. initView inflates the layout
 * and wires the listeners. It then fills the menu tiles from DataFactory.getFitnessList, collects
 * the content tiles in list, and finally calls requestData, which sends a SubLaunchInfoRequest
 * keyed "body_build" with a listener holding this view. addData puts each ContentItem on the tile
 * of the same index and stores it as the tile's tag. onClick reads that tag to open a video or
 * article screen; the menu tiles and untagged tiles open the plan list instead.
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
import me.garsavio.tvdoctor.activity.OTTPlanListActivity;
import me.garsavio.tvdoctor.activity.OTTVideoActivity;
import me.garsavio.tvdoctor.bean.ContentItem;
import me.garsavio.tvdoctor.bean.MenuItem;
import me.garsavio.tvdoctor.bean.QrCodeInfo;
import me.garsavio.tvdoctor.request.SubLaunchInfoRequest;
import me.garsavio.tvdoctor.util.AnimationHelper;
import me.garsavio.tvdoctor.util.DataFactory;
import me.garsavio.tvdoctor.util.FontManager;

/**
 * Handles clicks itself. The menu tiles also send their focus and key callbacks here through
 * setOnFocusChangeListener(this) and setOnKeyListener(this), which FocusableDataView must allow.
 */
public class TabMainRecommendFitnessView  extends LinearLayout implements View.OnClickListener, FocusableDataView{
	public static final String TAG = "TabMainRecommendView";
	
	private RelativeLayout bottom_01,bottom_02,bottom_03,bottom_04;
	public RelativeLayout bottom_left,bottom_right;
	public RelativeLayout main,top_left,top_right;
	/**
	 * Content tiles in the order main, top_left, top_right, bottom_left, bottom_right; addData
	 * fills them by this index.
	 */
	public ArrayList<RelativeLayout> list =new ArrayList<RelativeLayout>();
	/**
	 * The four menu tiles, kept in the same order as the menu list that initData reads.
	 */
	public ArrayList<RelativeLayout> bottomList = new ArrayList<RelativeLayout>();
	public Context context;
	public static QrCodeInfo bean;
	public TabMainRecommendFitnessView(Context context) {
		super(context);
		this.context=context;
		initView();
		
	}
	public TabMainRecommendFitnessView(Context context, AttributeSet attrs){
		super(context,attrs);
		this.context =context;
		initView();
	}
    public TabMainRecommendFitnessView(Context context, String str){
        super(context);
        this.context =context;
        initView();
    }
	public TabMainRecommendFitnessView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
		initView();
	}

	@TargetApi(21)
	public TabMainRecommendFitnessView(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.context=context;
		initView();
	}

	private void initView() {
		// Inflating with a null parent gives the root no layout params from the XML, so the lines
		// below set MATCH_PARENT and horizontal centering by hand.
		LinearLayout recommendView = (LinearLayout)LinearLayout.inflate(context, R.layout.tab_item_fitness, null);
		addView(recommendView);
		LayoutParams layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		layoutparams.gravity = Gravity.CENTER_HORIZONTAL;
		recommendView.setLayoutParams(layoutparams);
		
		main=(RelativeLayout)recommendView.findViewById(R.id.main_item_fitness);
		top_left=(RelativeLayout)recommendView.findViewById(R.id.top_left);
		top_right=(RelativeLayout)recommendView.findViewById(R.id.top_right);
		bottom_left=(RelativeLayout)recommendView.findViewById(R.id.bottom_left);
		bottom_right=(RelativeLayout)recommendView.findViewById(R.id.bottom_right);
		bottom_01=(RelativeLayout)recommendView.findViewById(R.id.bottom_01);
		bottom_02=(RelativeLayout)recommendView.findViewById(R.id.bottom_02);
		bottom_03=(RelativeLayout)recommendView.findViewById(R.id.bottom_03);
		bottom_04=(RelativeLayout)recommendView.findViewById(R.id.bottom_04);
		// The five content tiles share mOnFocusChangeListener. It is already non-null here because
		// field initializers run before the constructor body calls initView.
		main.setOnFocusChangeListener(mOnFocusChangeListener);
		top_left.setOnFocusChangeListener(mOnFocusChangeListener);
		top_right.setOnFocusChangeListener(mOnFocusChangeListener);
		bottom_left.setOnFocusChangeListener(mOnFocusChangeListener);
		bottom_right.setOnFocusChangeListener(mOnFocusChangeListener);
		// Menu tiles use onFocusChange below, which grows their title on focus and shrinks it
		// again on blur.
		bottom_01.setOnFocusChangeListener(this);
		bottom_02.setOnFocusChangeListener(this);
		bottom_03.setOnFocusChangeListener(this);
		bottom_04.setOnFocusChangeListener(this);
        // Key listeners go only on tiles at the left or right edge of the grid, where onKey stops
        // D-pad moves from leaving it.
        main.setOnKeyListener(this);
		bottom_right.setOnKeyListener(this);
		top_right.setOnKeyListener(this);
        bottom_01.setOnKeyListener(this);
		bottom_04.setOnKeyListener(this);
        bottomList.add(bottom_01);
        bottomList.add(bottom_02);
        bottomList.add(bottom_03);
        bottomList.add(bottom_04);
        // Needs bottomList filled just above, since menu tile i takes entry i of the menu list.
        initData();

		bottom_01.setOnClickListener(this);
		bottom_02.setOnClickListener(this);
		bottom_03.setOnClickListener(this);
		bottom_04.setOnClickListener(this);
		
		main.setOnClickListener(this);
		top_left.setOnClickListener(this);
		top_right.setOnClickListener(this);
		bottom_left.setOnClickListener(this);
		bottom_right.setOnClickListener(this);
        // Fixed focus paths: right from the main tile goes to top_left, and down from either
        // bottom content tile goes to the first menu tile.
        main.setNextFocusRightId(R.id.top_left);
        bottom_left.setNextFocusDownId(R.id.bottom_01);
        bottom_right.setNextFocusDownId(R.id.bottom_01);
		
		list.add(main);
		list.add(top_left);
		list.add(top_right);
		list.add(bottom_left);
		list.add(bottom_right);

		initType();
        // Runs last, so list already holds all five tiles before any response can reach addData.
        requestData();
	}

    private void initType() {
    }


    /**
     * 给每个View 赋予数据进行显示,和逻辑判断。
     */
    @Override
    public void addData(Object... params) {
        // Tile i takes item i. Tiles beyond the last item keep their current content. A null or empty
        // list leaves the tiles unchanged.
        ArrayList<ContentItem> list = (ArrayList<ContentItem>) params[0];
        if (list == null || list.size() == 0) {
            return;
        }
        for(int i=0;i<this.list.size() && i<list.size();i++){
            RelativeLayout layout = this.list.get(i);
            ContentItem bean = list.get(i);
            WebImageView weBmap = (WebImageView)layout.findViewById(R.id.video_item_bg);
            TextView title = (TextView)layout.findViewById(R.id.video_item_title);
            weBmap.setImageURL(bean.img,context);
            title.setTypeface(FontManager.getFontFace());
            title.setText(bean.title);
            ImageView top_right_logo = (ImageView)layout.findViewById(R.id.right_top_logo);

            // A type other than "video" or "text" leaves the badge image as it was.
            if("video".equals(bean.type)){
                top_right_logo.setImageResource(R.drawable.logo_video);
            }else if("text".equals(bean.type)){
                top_right_logo.setImageResource(R.drawable.logo_new);
            }
            // onClick reads this tag to choose where the tile leads.
            layout.setTag(bean);
        }

    }

	private void initData() {
		// The menu list needs at least four entries, or menus.get(i) throws for the missing index.
		ArrayList<MenuItem> menus =  DataFactory.getFitnessList();
		int size=bottomList.size();
		for (int i = 0; i < size; i++) {
			TextView title = (TextView)bottomList.get(i).findViewById(R.id.title);
			ImageView main_logo=(ImageView) bottomList.get(i).findViewById(R.id.main_logo);
			title.setTypeface(FontManager.getFontFace());
			title.setText(menus.get(i).title);
			main_logo.setImageResource(menus.get(i).resId);
		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {
		case R.id.main_item_fitness:
		case R.id.top_left:
		case R.id.top_right:
		case R.id.bottom_left:
		case R.id.bottom_right:
			ContentItem bean = (ContentItem) v.getTag();
			if(bean !=null){
				// Video content is split on "&vid=". For "abc&vid=42", the video screen gets url
				// "abc" and id "42". Content without that marker is passed whole as the url.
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
					// Any type other than "video", including "text", opens the article screen with
					// the content string as its id.
					ActivityRouter.open(context, OTTNewActivity.class,"newId",bean.content);
				}
				break;
			}
			//没有内容数据时继续执行下面的分支
		default:
			// A content tile that falls through here matches no case below, so typeName stays
			// null.
			String typeName = null;
			switch (viewId) {
			case R.id.bottom_01:
				typeName = "jjst";
				break;
			case R.id.bottom_02:
				typeName = "ttjz";
				break;
			case R.id.bottom_03:
				typeName = "lxjk";
				break;
			case R.id.bottom_04:
				typeName = "cwxh";
				break;
			default:
				break;
			}
			// Each menu tile maps to its own category code, passed to the plan list screen under
			// "typeName".
			ActivityRouter.open(context, OTTPlanListActivity.class,"typeName",typeName);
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
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		int id = v.getId();
		// Only ACTION_DOWN is consumed, so the matching key-up still returns false.
		if(event.getAction()==KeyEvent.ACTION_DOWN){
			if(keyCode==KeyEvent.KEYCODE_DPAD_LEFT){
				// Returning true swallows the key, so focus cannot leave leftward from main or
				// bottom_01, nor rightward from top_right, bottom_right or bottom_04.
				if(id==R.id.main_item_fitness||id==R.id.bottom_01){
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
	public void requestData(){ 
		// Asks for the "body_build" content set; the listener is given this view so the results
		// can be delivered to it.
		SubLaunchInfoRequest req = new SubLaunchInfoRequest(context, "body_build", new TabMainRecommendFitnessDataListener(this));
		OperationRunner runner = new OperationRunner(context);
		runner.sendOperation(req);
	} 
	/**
	 * Built from this view and set on the five content tiles in initView.
	 */
	public OnFocusChangeListener mOnFocusChangeListener = new TabMainRecommendFitnessFocusListener(this);
	@Override
	public boolean ifLoseFocus(View view) {
	    if (view != null) {
	        if (view.equals(main) || view.equals(top_left) || view.equals(top_right)) {
	            return true;
	        }
	    }
	    return false;
	}
}
