/*
 * Wraps a pager and a row of five indicator dots in one frame. initView inflates the layout, looks
 * up the pager, the progress bar and the dots, stores the dots in order in a list and registers
 * this view for page changes. Callers set the adapter and the current page through this wrapper,
 * and each page selection then repaints the dots so that one shows the chosen image.
 */
package me.garsavio.tvdoctor.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import me.garsavio.tvdoctor.R;

/**
 * 
 *         包含Viewpager  和下边的导航点
 */
public class MyViewPager extends FrameLayout implements OnPageChangeListener {

	public Context context;
	private ViewPager pager;
	private ProgressBar progress;
	//导航点
	private LinearLayout points;
	//导航中点的图片，
	private ImageView point_1, point_2, point_3, point_4, point_5;

	
	//容纳导航中的图片，
	private ArrayList<ImageView> list = new ArrayList<ImageView>(5);

	
	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		Log.i("robin", "2");
		initView();
	}

	public MyViewPager(Context context) {
		super(context);
		this.context = context;
		Log.i("robin", "1");
		initView();
	}

	public MyViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		Log.i("robin", "3");
		initView();
	}

	private void initView() {
		RelativeLayout item = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.my_viewpager, null);
		pager = (ViewPager) item.findViewById(R.id.pager);
		progress = (ProgressBar) item.findViewById(R.id.progress);
		points = (LinearLayout) item.findViewById(R.id.points);
		point_1 = (ImageView) item.findViewById(R.id.point_1);
		point_2 = (ImageView) item.findViewById(R.id.point_2);
		point_3 = (ImageView) item.findViewById(R.id.point_3);
		point_4 = (ImageView) item.findViewById(R.id.point_4);
		point_5 = (ImageView) item.findViewById(R.id.point_5);

		list.add(point_1);
		list.add(point_2);
		list.add(point_3);
		list.add(point_4);
		list.add(point_5);
		pager.setOnPageChangeListener(this);
		this.addView(item);
		
	}
	public void addData(){
		
	}
	public int getCurrentPage() {
		return pager.getCurrentItem();
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {

		// Pages wrap onto the five dots: position 7 gives n = 2, so the third dot gets the chosen
		// image and the other four get the unchosen one.
		int n = position % 5;
		for (int i = 0; i < 5; i++) {
			if (i == n) {
				list.get(i).setImageResource(R.drawable.choised);
			} else {
				list.get(i).setImageResource(R.drawable.unchoised);
			}
		}

	}

	 public void setAdapter(PagerAdapter adapter){
		 pager.setAdapter(adapter);
		 
	 }
	 /**
	  * Moves the inner pager; the dots change through onPageSelected when the page actually
	  * changes.
	  */
	 public void setSelectedPosition(final int position){
		pager.setCurrentItem(position);
		
	}
}
