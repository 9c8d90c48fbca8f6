/*
 * Health-goods mall screen: categories in a left column and three product slots on the right, one
 * page of three items at a time. getData fetches the categories, and initClientData turns them
 * into focusable views and focuses the first. Focusing a category calls loadData, which renders a
 * cached page from the static newMap through initGoodsData or sends a HealthGoodsListRequest
 * answered by MallGoodsCallback. D-pad up on the top slot and down on the bottom slot change
 * pages, and left returns to the category. key_code keeps the last navigation key so initGoodsData
 * knows where focus should land.
 */
package me.garsavio.tvdoctor.activity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.adapter.SubtypeAdapter;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.ProductItem;
import me.garsavio.tvdoctor.bean.ProductList;
import me.garsavio.tvdoctor.bean.SubtypeInfo;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.request.HealthGoodsListRequest;
import me.garsavio.tvdoctor.request.SubtypeListRequest;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.activity_mall_ott)
public class OTTMallActivity extends UActivity implements View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener {
	
	public static final String TAG = "OTTMallActivity";
	@ViewId(id = R.id.left_part_mall)
	private LinearLayout left_part;
	@ViewId(id = R.id.loading_layout)
	public RelativeLayout loading_layout;
	@ViewId(id = R.id.arraw_up)
	public ImageView arraw_up;
	@ViewId(id = R.id.arraw_down)
	public ImageView arraw_down;
	@ViewId(id = R.id.top_good)
	public RelativeLayout top_good;
	@ViewId(id = R.id.center_good)
	public RelativeLayout center_good;
	@ViewId(id = R.id.bottom_good)
	public RelativeLayout bottom_good;

	// 点击的栏目
	public String current_type;
	// 当前的页数
	public int current_page;

	/**
	 * Slots in top, center, bottom order. initGoodsData relies on this, with index 0 as the top
	 * slot and index 2 as the bottom.
	 */
	ArrayList<RelativeLayout> view_list = new ArrayList<RelativeLayout>();

	/**
	 * Items per page; page p covers positions p*3 to p*3+2.
	 */
	public static final int LIST_COUNT = 3;

	/**
	 * Maps a category type to its index, which is also the view id of that category in left_part.
	 */
	public HashMap<String, Integer> index_map = new HashMap<String, Integer>();
	/**
	 * Static page cache: category type, then page number, then that page's ProductList. Cleared in
	 * onDestroy.
	 */
	static HashMap<String, HashMap<Integer, ProductList>> newMap = new HashMap<String, HashMap<Integer, ProductList>>();

	/**
	 * Last navigation key handled in onKey, or -1. initGoodsData resets it to -1 only after LEFT.
	 */
	public int key_code = -1;
	public int start = 0;
	/**
	 * While true, loadData sends no request on a cache miss.
	 */
	public boolean running_flag = false;
	
	/**
	 * Each category view gets its position i as its id, so ids run 0..n-1. They match index_map
	 * and the lookups in onKey and onFocusChange. Focusing the first child fires onFocusChange,
	 * which loads that category's first page.
	 */
	final void initClientData(ArrayList<SubtypeInfo> list) {
		SubtypeAdapter adapter = new SubtypeAdapter(OTTMallActivity.this, list);
		
		for (int i = 0; i < adapter.getCount(); i++) {
			View view = adapter.getView(i, null, null);
			view.setId(i);
			view.setOnFocusChangeListener(this);
			
			left_part.addView(view);

			index_map.put(list.get(i).type, i);

		}
		if (left_part.getChildCount() > 0) {
			left_part.getChildAt(0).requestFocus();
		}
	}

	private int getFocusedView(String type) {
		// The type must have been registered by initClientData, because the lookup is unboxed
		// straight to int.
		return index_map.get(type).intValue();
	}
	
	private int getFocusedView(int keycode) {
		return left_part.getChildAt(keycode -1).getId();
	}

	private void getData() {
		
		SubtypeListRequest request = new SubtypeListRequest(this, null, "goods", new MallCategoryCallback(OTTMallActivity.this));
		OperationRunner runner = new OperationRunner(OTTMallActivity.this);
		runner.sendOperation(request);
	}

	final void initGoodsData(ProductList productList) {

		// A null or empty page hides all three slots and shows a "no data" toast.
		if (productList == null || productList.list == null
				|| productList.list.size() == 0) {
			int size = view_list.size();
			for (int i = 0; i < size; i++) {
				view_list.get(i).setVisibility(View.INVISIBLE);
			}
			showToast("暂无数据");
			return;
		}
		Log.i(TAG, "onKey333 == " + key_code);
		ArrayList<ProductItem> list = productList.list;

		int size = list.size();
		int count = view_list.size();

		Log.i(TAG, "上次的keycode == " + key_code);
		// After LEFT, onKey moved focus to the category, and that category's onFocusChange reloads
		// the same page from the cache. The redraw is skipped and key_code is reset.
		if (key_code == KeyEvent.KEYCODE_DPAD_LEFT) {
			key_code = -1;
			return;
		}

		// Paging up lands on the bottom slot of the previous page, and paging down lands on the
		// top slot of the next one.
		if (key_code == KeyEvent.KEYCODE_DPAD_UP) {
			view_list.get(2).requestFocus();
		} else if (key_code == KeyEvent.KEYCODE_DPAD_DOWN) {
			view_list.get(0).requestFocus();
		}

		for (int i = 0; i < count; i++) {
			WebImageView image = (WebImageView) view_list.get(i).findViewById(
					R.id.com_image);
			TextView name = (TextView) view_list.get(i).findViewById(
					R.id.com_name);
			TextView price = (TextView) view_list.get(i).findViewById(
					R.id.com_value);
			TextView qtime = (TextView) view_list.get(i).findViewById(
					R.id.com_qtime_value);
			TextView where = (TextView) view_list.get(i).findViewById(
					R.id.com_where_value);
			TextView ori = (TextView) view_list.get(i).findViewById(
					R.id.ori_value);

			// Slots past the item count are hidden. With two items, bottom_good becomes invisible.
			if (i < size) {
				ProductItem bean = list.get(i);

				name.setText(bean.name);
				price.setText("￥" + bean.discount_price);

				// Keeps only the first 11 characters of last_modified. A shorter or missing value
				// leaves the field blank.
				if (bean.last_modified != null
						&& bean.last_modified.length() > 11) {
					qtime.setText(bean.last_modified.substring(0, 11));
				} else {
					qtime.setText("");
				}

				where.setText(bean.where);
				image.setImageURL(bean.imageUrl, this);

				ori.setText("￥" + bean.origin_price);
				ori.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

				// The item tag is what onClick and onFocusChange read to tell product slots from
				// categories.
				view_list.get(i).setTag(bean);
				view_list.get(i).clearAnimation();
				view_list.get(i).setVisibility(View.VISIBLE);

				Log.i(TAG, "显示");
			} else {
				Log.i(TAG, "隐藏。。。" + i);
				view_list.get(i).clearAnimation();
				view_list.get(i).setVisibility(View.INVISIBLE);
			}

		}

		// This expects the current page to be in the cache; the cache-hit path in loadData
		// guarantees that.
		if (newMap.get(current_type).get(current_page).hasNext) {
			arraw_down.setVisibility(View.VISIBLE);
		} else {
			arraw_down.setVisibility(View.INVISIBLE);
		}

		if (current_page == 0) {
			arraw_up.setVisibility(View.INVISIBLE);
		} else if (current_page > 0) {
			arraw_up.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		// Slots are listed before any data request, so initGoodsData always finds all three.
		view_list.add(top_good);
		view_list.add(center_good);
		view_list.add(bottom_good);
		initUpAndDownListener();
		getData();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Emptying the static cache makes the next visit fetch every page again.
		newMap.clear();
		ImageLoader.getInstance(this).clearBittmapInMemory();
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		Log.i(TAG, "FocusChange" + hasFocus);
		if (hasFocus) {
			SubtypeInfo bean;
			String type;
			Object o = view.getTag();

			// A category tag means a category was chosen. The page resets to 0 when the category
			// changes, and all slots point left to that category.
			if (o != null && o instanceof SubtypeInfo) {
				bean = (SubtypeInfo) view.getTag();
				type = bean.type;

				// Only a switch to a different category resets the page. Refocusing the same
				// category keeps the page the user was on.
				if (current_type == null || !current_type.equals(type)) {
					current_page = 0;
				}
				current_type = type;
				// Left from any slot returns to the category being shown, whose view id is its
				// index.
				top_good.setNextFocusLeftId(
						getFocusedView(current_type));
				center_good.setNextFocusLeftId(
						getFocusedView(current_type));
				bottom_good.setNextFocusLeftId(
						getFocusedView(current_type));
				
				Log.i(TAG, "onKey111 == " + key_code);
				loadData(type, current_page);

			} else if (o != null && o instanceof ProductItem) {
				onFocused(view);
			}

		} else {
			Object o = view.getTag();

			if (o != null && o instanceof ProductItem) {
				onLoseFocus(view);
			}
		}
	}

	@Override
	public void onClick(View view) {
		// The slot's tag must be a ProductItem, which initGoodsData sets before the slot is shown.
		ActivityRouter.open(this,
				OTTCommodityDetailActivity.class, "good",
				((ProductItem) view.getTag()).id);
	}

	private void loadData(String type, int page) {
		Log.i(TAG, "loadData---" + type);
		Log.i(TAG, "onKey222 == " + key_code);
		// Renders from the cache when the page is stored. Otherwise it requests items page*3
		// through page*3+2; for page 2 that is 6..8. MallGoodsCallback gets the type so the reply
		// can be tied to its category.
		if (newMap.get(type) == null || newMap.get(type).get(page) == null) {
			if(running_flag) {
				Log.i(TAG, "正在请求中");
				return;
			}else {
				HealthGoodsListRequest request = new HealthGoodsListRequest(
						OTTMallActivity.this, type, ProductItem.class,
						page * LIST_COUNT, page * LIST_COUNT + LIST_COUNT - 1,
						new MallGoodsCallback(OTTMallActivity.this, type));
				OperationRunner runner = new OperationRunner(OTTMallActivity.this);
				
				runner.sendOperation(request);
			}
			
		} else {
			Log.i(TAG, "已有数据--: type : " + type + ",no : " + page);
			initGoodsData(newMap.get(type).get(page));
		}

	}

	/**
	 * One handler object, this activity, takes key, focus and click events for all three slots.
	 */
	private void initUpAndDownListener() {
		top_good.setOnKeyListener(this);
		center_good.setOnKeyListener(this);
		bottom_good.setOnKeyListener(this);

		top_good.setOnFocusChangeListener(this);
		center_good.setOnFocusChangeListener(this);
		bottom_good.setOnFocusChangeListener(this);

		top_good.setOnClickListener(this);
		center_good.setOnClickListener(this);
		bottom_good.setOnClickListener(this);

		top_good.setNextFocusDownId(R.id.center_good);
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean flag = false;

		// 向左跳转
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
			
			Log.i(TAG, "onKey == " + keyCode);
			
			// The category view is found by its index id. Returning true consumes the key so the
			// default focus search does not move as well.
			int id = index_map.get(current_type);
			
			View view = left_part.findViewById(id);
			key_code = keyCode;
			
			if(view != null) {
				view.requestFocus();
			}

			flag = true;
		}

		// 在上下两个视图中滚动
		if (v.equals(top_good)) {
			if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
				
				// At page 0 the page is clamped back to 0 and the key is consumed, so focus stays
				// on the top slot.
				current_page--;
				if (current_page < 0) {
					current_page = 0;
					return true;
				}
				// Reads the cached entry for the page being moved to.
				boolean hasNext = newMap.get(current_type).get(current_page).hasNext;

				Log.i(TAG, "hasNext:" + hasNext + ",currentPage:" + current_page);
				key_code = keyCode;
				loadData(current_type, current_page);

				if (!hasNext) {
					arraw_down.setVisibility(View.INVISIBLE);
				}
				return true;

			} else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {

			}
		} else if (v.equals(bottom_good)) {
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
				Log.i(TAG, "down_");
				// If the current page is not cached, the key is left to default handling.
				if(newMap.get(current_type) == null || newMap.get(current_type).get(current_page) == null) {
					return false;
				}
				boolean has = newMap.get(current_type).get(current_page).hasNext;
				if (!has) {
					arraw_down.setVisibility(View.INVISIBLE);
					return true;
				}
				// For example, on page 0 with hasNext, DOWN moves to page 1 and asks for items
				// 3..5. key_code DOWN then makes initGoodsData focus the top slot.
				current_page++;
				key_code = keyCode;
				Log.i(TAG, "向下请求新数据 ＋ " + current_page);
				loadData(current_type, current_page);

				return true;
			}

		}else if (v.equals(center_good)) {
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
				// When the bottom slot is hidden, DOWN on the center slot is consumed so focus
				// cannot move onto an invisible slot.
				if(bottom_good.getVisibility() == View.VISIBLE) {
					
				}else {
					return true;
				}
			}
		}
		return flag;
	}

	// 获得焦点之后
	@SuppressLint("ResourceAsColor") 
	private void onFocused(View v) {
		// Highlights a focused product slot: all texts turn white and the divider takes the goods
		// line colour. onLoseFocus undoes this.
		RelativeLayout view = (RelativeLayout) v;
		TextView name = (TextView) view.findViewById(
				R.id.com_name);
		TextView price = (TextView) view.findViewById(
				R.id.com_value);
		TextView qtime_name = (TextView) view.findViewById(
				R.id.com_qtime_name);
		TextView qtime_content = (TextView) view.findViewById(
				R.id.com_qtime_value);
		TextView where_name = (TextView) view.findViewById(
				R.id.com_where_name);
		TextView where_content = (TextView) view.findViewById(
				R.id.com_where_value);
		
		ImageView line = (ImageView) view.findViewById(R.id.good_line);
		
		name.setTextColor(this.getResources().getColor(R.color.text_white));
		price.setTextColor(this.getResources().getColor(R.color.text_white));
		qtime_name.setTextColor(this.getResources().getColor(R.color.text_white));
		qtime_content.setTextColor(this.getResources().getColor(R.color.text_white));
		where_name.setTextColor(this.getResources().getColor(R.color.text_white));
		where_content.setTextColor(this.getResources().getColor(R.color.text_white));
		line.setBackgroundColor(this.getResources().getColor(R.color.line_goods));
		

	}

	// 失去焦点之后触发的事件
	@SuppressLint("ResourceAsColor") 
	private void onLoseFocus(View v) {
		// Restores the normal look: red price, description colours for the detail fields and the
		// plain divider.
		RelativeLayout view = (RelativeLayout) v;
		TextView name = (TextView) view.findViewById(
				R.id.com_name);
		TextView price = (TextView) view.findViewById(
				R.id.com_value);
		TextView qtime_name = (TextView) view.findViewById(
				R.id.com_qtime_name);
		TextView qtime_content = (TextView) view.findViewById(
				R.id.com_qtime_value);
		TextView where_name = (TextView) view.findViewById(
				R.id.com_where_name);
		TextView where_content = (TextView) view.findViewById(
				R.id.com_where_value);
		
		ImageView line = (ImageView) view.findViewById(R.id.good_line);
		
		name.setTextColor(this.getResources().getColor(R.color.goods_text_color));
		price.setTextColor(this.getResources().getColor(R.color.text_red));
		qtime_name.setTextColor(this.getResources().getColor(R.color.goods_text_desc));
		qtime_content.setTextColor(this.getResources().getColor(R.color.goods_text_desc));
		where_name.setTextColor(this.getResources().getColor(R.color.goods_text_desc));
		where_content.setTextColor(this.getResources().getColor(R.color.goods_text_desc));
		line.setBackgroundColor(this.getResources().getColor(R.color.line_bg));
		
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


}
