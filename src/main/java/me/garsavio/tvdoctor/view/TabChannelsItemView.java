/*
 * Frame view showing one channel image: it reads an image resource from an XML attribute, inflates
 * a layout with an image view and shows that resource in it. setBgImage swaps the image
 * afterwards.
 */
package me.garsavio.tvdoctor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import me.garsavio.tvdoctor.R;

public class TabChannelsItemView extends FrameLayout {
	
	private Context mContext = null;
	private ImageView mChannelImage = null;
	private int resourceId;
	private View parent;

	public TabChannelsItemView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		// initAttr must run before init, because init loads the image from resourceId; the
		// one-argument constructor skips it, which leaves resourceId at 0.
		initAttr(attrs);
		init();
	}
	
	public TabChannelsItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initAttr(attrs);
		init();
	}
	
	public TabChannelsItemView(Context context) {
		super(context);
		mContext = context;
		init();
	}
	
	private void init(){
		
		//1 加载view
		LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		parent = inflater.inflate(R.layout.view_tab_channel_item, null);
		this.addView(parent);
		//2 控件初始化
		mChannelImage = (ImageView)findViewById(R.id.tab_channel_item_image);
		
		//3 数据初始化
		mChannelImage.setImageResource(resourceId);
		
		
	}
	

	/**
	 * Takes index 0 of the TabSrc attribute set as the image resource, falling back to 0 when it
	 * is unset, and recycles the typed array once it has been read.
	 */
	private void initAttr(AttributeSet attrs) {
		//自定义属性
		//1自定义attr.xml
		//2拿到属性的集合
		TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.TabSrc);
		//3只有一个属性，不需要遍历
		resourceId = array.getResourceId(0, 0);
		
		//4 释放资源
		array.recycle();
		
		
		
	}
	public void setBgImage(int resource){
		if(mChannelImage != null){
			mChannelImage.setImageResource(resource);
		}
	}


	
}
