/*
 * Wraps a ViewPager inflated from my_viewpager, together with a row of three indicator dots.
 * Callers set the adapter, change the page and call changePoint to update the dots. Nothing here
 * links page changes to the dots, so the caller must keep them in step.
 */
package me.garsavio.tvdoctor.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import me.garsavio.tvdoctor.R;

public class ImageGallery extends RelativeLayout {
	private ViewPager pager;
	private LinearLayout points;
	private ImageView point_1;
	private ImageView point_2;
	private ImageView point_3;
	private ArrayList<ImageView> list=new ArrayList<ImageView>(3);
    public Context context;

	public ImageGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
		initView();
	}

	public ImageGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		initView();
	}

	public ImageGallery(Context c) {
		super(c);
		this.context=c;
		initView();
	}

	/**
	 * 初始化View
	 */
	private void initView() {

		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with a null root and added as the only child, so the XML root's layout params
		// are dropped and it gets this layout's defaults.
		RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.my_viewpager, null);
		pager=(ViewPager) layout.findViewById(R.id.pager);
		points=(LinearLayout) layout.findViewById(R.id.points);
		point_1=(ImageView) layout.findViewById(R.id.point_1);
		point_2= (ImageView) layout.findViewById(R.id.point_2);
		point_3=(ImageView) layout.findViewById(R.id.point_3);
		list.add(point_1);
		list.add(point_2);
		list.add(point_3);
		addView(layout);
	}
	/**
	 * The loop always covers exactly three dots, whatever the adapter's page count. A position
	 * outside 0..2 leaves all three unselected.
	 */
	public void changePoint(int position){
		for(int i=0;i<3;i++){
			if(i==position){
				list.get(i).setImageResource(R.drawable.choised);
			}else{
				list.get(i).setImageResource(R.drawable.unchoised);
			}
		}
	}
	
	public int getCurrentPage(){
		return pager.getCurrentItem();
	}
	
	public ViewPager getViewPager(){
		return pager;
	}
	public void setAdapter(PagerAdapter adapter){
		pager.setAdapter(adapter);
	}
	
	public void setSelectedPosition(int position){
		pager.setCurrentItem(position);
	}

}
