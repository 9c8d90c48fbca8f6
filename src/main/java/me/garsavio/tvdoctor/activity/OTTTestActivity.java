/*
 * Shows a survey picker driven by a TV remote: a left column of subtype rows and a 2x2 grid of
 * survey cells, paged four at a time. Focusing a row sets current_type, resets current_page to 0
 * and calls loadData. loadData either renders a cached page through initData or sends a
 * SurveyListRequest. DPAD up and down on the grid edges move current_page and reload the same way.
 * The static newMap cache, keyed by type and then by page, is shared by loadData, initData and
 * onKey. Clicking a filled cell opens OTTQuestionActivity with that item's id.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import me.garsavio.tvdoctor.bean.SubtypeInfo;
import me.garsavio.tvdoctor.bean.SurveyItem;
import me.garsavio.tvdoctor.bean.SurveyList;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.request.SubtypeListRequest;
import me.garsavio.tvdoctor.request.SurveyListRequest;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.util.AnimationHelper;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.activity_test_choise_ott)
public class OTTTestActivity extends UActivity implements View.OnClickListener,
		View.OnFocusChangeListener, View.OnKeyListener {

	public static final String TAG = "OTTTestActivity";
	@ViewId(id = R.id.main_left_part)
	private LinearLayout left_part;
	@ViewId(id = R.id.top_left_test)
	public RelativeLayout top_left;
	@ViewId(id = R.id.top_right_test)
	public RelativeLayout top_right;
	@ViewId(id = R.id.bottom_left_test)
	public RelativeLayout bottom_left;
	@ViewId(id = R.id.bottom_right_test)
	public RelativeLayout bottom_right;
	@ViewId(id = R.id.arraw_down)
	public ImageView arrow_down;
	@ViewId(id = R.id.arraw_up)
	public ImageView arrow_up;

	/**
	 * Cells per page; loadData turns a page number into the item range page*4 to page*4+3, so page
	 * 2 asks for items 8 through 11.
	 */
	public static final int LIST_COUNT = 4;
	public SubtypeAdapter adapter;
	/**
	 * Grid cells in the order initData fills them, as added in onContinueCreate: 0 top_left, 1
	 * top_right, 2 bottom_left, 3 bottom_right.
	 */
	private ArrayList<RelativeLayout> view_list = new ArrayList<RelativeLayout>();
	/**
	 * Maps a subtype type to its row position in left_part, which is also that row view's id; a
	 * repeated type keeps the later position.
	 */
	public HashMap<String, Integer> index_map = new HashMap<String, Integer>();
	public String current_type = null;
	/**
	 * Set when paging down so initData moves focus to the first cell of the new page; cleared on
	 * paging up and on any DPAD_LEFT event.
	 */
	public boolean down = false;
	public boolean running_flag = false;

	// 当前请求的是第几页数据
	public int current_page = 0;
	public int current_code = -1;

	// 请求完第几页的数据。
	static HashMap<String, HashMap<Integer, SurveyList>> newMap = new HashMap<String, HashMap<Integer, SurveyList>>();

	private void getData() {
		SubtypeListRequest request = new SubtypeListRequest(this, null,
				"survey", new OTTTestDataListener(this));
		new OperationRunner(this).sendOperation(request);
	}

	/**
	 * Returns -1 for an unknown type; -1 equals View.NO_ID, so setNextFocusLeftId then leaves left
	 * navigation to the default focus search.
	 */
	private int getFocusedView(String current_type) {
		int index = -1;
		if (index_map.get(current_type) != null)
			index = index_map.get(current_type);
		Log.i(TAG, current_type + "---->" + index);
		return index;
	}

	/**
	 * Gives row i the id i and records type -> i, then focuses row 0; when that view is tagged
	 * with a SubtypeInfo, onFocusChange starts loading its first page.
	 */
	final void initClientData(ArrayList<SubtypeInfo> lists) {
		adapter = new SubtypeAdapter(this, lists);
		for (int i = 0; i < adapter.getCount(); i++) {
			View view = adapter.getView(i, null, null);
			view.setOnFocusChangeListener(this);
			left_part.addView(view);
			view.setId(i);
			index_map.put(lists.get(i).type, i);
		}
		if (left_part.getChildCount() > 0) {
			left_part.getChildAt(0).requestFocus();
		}
	}

	final void initData(String type, ArrayList<SurveyItem> lists) {
		Log.i(TAG, "initData");
		// Drops replies for any type but the selected one, e.g. a page for row A that arrives
		// after focus has moved to row B.
		if (TextUtils.isEmpty(type) || !type.equals(current_type)) {
			Log.i(TAG, "返回的数据不是当前type");
			return;
		}
		// A null or empty page hides the whole grid and both arrows; clearAnimation stops any
		// running focus animation before each cell is hidden.
		if (lists == null || lists.size() == 0) {
			for (int i = 0; i < view_list.size(); i++) {
				view_list.get(i).clearAnimation();
				view_list.get(i).setVisibility(View.INVISIBLE);
				Log.i(TAG, "隐藏全部");

			}
			arrow_down.setVisibility(View.INVISIBLE);
			arrow_up.setVisibility(View.INVISIBLE);
			return;
		}
		int size = lists.size();
		int cellCount = view_list.size();
		// After a page-down, focus returns to the first cell so the new page is browsed from its
		// top.
		if (size > 0 && down) {
			view_list.get(0).requestFocus();
		}
		arrow_down.setVisibility(View.INVISIBLE);
		arrow_up.setVisibility(View.INVISIBLE);
		for (int i = 0; i < cellCount; i++) {
			WebImageView iv = ((WebImageView) view_list.get(i).findViewById(
					R.id.test_item_bg));
			TextView tv = ((TextView) view_list.get(i).findViewById(
					R.id.test_item_title));
			view_list.get(i).setOnClickListener(this);
			// Cells past the end of the page are hidden: with 3 items, cells 0 to 2 are filled and
			// bottom_right is hidden.
			if (i < size) {
				SurveyItem item = lists.get(i);
				tv.setText(item.title);
				Log.i(TAG, "IMAGE URL ====== " + item.imageUrl);
				iv.setImageURL(item.imageUrl, this);
				view_list.get(i).setTag(item);
				view_list.get(i).setVisibility(View.VISIBLE);
				Log.i(TAG, "显示" + item.title);
			} else {
				Log.i(TAG, "隐藏。。。" + i);
				view_list.get(i).clearAnimation();
				view_list.get(i).setVisibility(View.INVISIBLE);
			}
		}
		// Arrow state is read from the cached page for current_type and current_page, so that page
		// must already be in newMap when initData runs.
		if (newMap.get(current_type).get(current_page).has_next) {
			arrow_down.setVisibility(View.VISIBLE);
		} else {
			arrow_down.setVisibility(View.INVISIBLE);
		}
		// 当前页面是0则去掉上箭头。
		if (current_page == 0) {
			arrow_up.setVisibility(View.INVISIBLE);
		} else if (current_page > 0) {
			arrow_up.setVisibility(View.VISIBLE);
		}
	}

	private void initUpAndDownListener() {
		top_left.setOnKeyListener(this);
		top_right.setOnKeyListener(this);
		bottom_left.setOnKeyListener(this);
		bottom_right.setOnKeyListener(this);
		top_left.setOnFocusChangeListener(this);
		top_right.setOnFocusChangeListener(this);
		bottom_left.setOnFocusChangeListener(this);
		bottom_right.setOnFocusChangeListener(this);
	}

	// 首先判断缓存
	private void loadData(String type, int page) {

		// On a miss the request carries the type, so its listener can tell which row the reply
		// belongs to; on a hit the page renders at once.
		if (newMap.get(type) == null || newMap.get(type).get(page) == null) {
			running_flag = true;
			SurveyListRequest request = new SurveyListRequest(this, type,
					SurveyItem.class, page * LIST_COUNT, page * LIST_COUNT
							+ LIST_COUNT - 1, new OTTTestPageListener(this,
							type));
			new OperationRunner(this).sendOperation(request);
		} else {
			initData(type, newMap.get(type).get(page).list);
			Log.i(TAG, "缓存中存在");
			return;
		}
	}

	@Override
	public void onClick(View v) {
		// The tag is the SurveyItem that initData set; this listener is attached only to grid
		// cells.
		SurveyItem si = (SurveyItem) v.getTag();
		ActivityRouter.open(OTTTestActivity.this, OTTQuestionActivity.class,
				"id", si.id);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		view_list.add(top_left);
		view_list.add(top_right);
		view_list.add(bottom_left);
		view_list.add(bottom_right);
		// Starting type before any row is focused; focusing the first row in initClientData
		// replaces it.
		current_type = "jbzc";
		getData();
		initUpAndDownListener();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// newMap is static, so without clearing it a later instance would reuse pages cached by
		// this one.
		newMap.clear();
		ImageLoader.getInstance(this).clearBittmapInMemory();
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		Object data = v.getTag();
		if (hasFocus) {
			if (data != null && data instanceof SubtypeInfo) {
				SubtypeInfo si = (SubtypeInfo) data;
				String mode = si.type;
				current_type = mode;
				current_page = 0;
				Log.i(TAG, "onFocusChange---");

				// Pressing left from the grid's left column returns to the row just focused, using
				// the row id set in initClientData.
				top_left.setNextFocusLeftId(getFocusedView(current_type));
				bottom_left.setNextFocusLeftId(getFocusedView(current_type));
				running_flag = true;
				loadData(mode, current_page);
			} else if (data != null && data instanceof SurveyItem) {
				// Grid cell: shows the test_water overlay and scales up; the else branch hides the
				// overlay and scales back down when focus leaves.
				View et = v.findViewById(R.id.test_water);
				if (et != null) {
					et.setVisibility(View.VISIBLE);
					v.startAnimation(AnimationHelper
							.getBigAnimation(OTTTestActivity.this));
				}
			}
		} else {
			if (data != null && data instanceof SurveyItem) {
				View et = v.findViewById(R.id.test_water);
				if (et != null) {
					et.setVisibility(View.INVISIBLE);
					v.startAnimation(AnimationHelper
							.getLitterAnimation(OTTTestActivity.this));
				}
			}
		}

	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Any DPAD_LEFT event clears down and is left to default focus handling.
		boolean leftKey = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT ? true : false;
		if (leftKey) {
			down = false;
			return false;
		}
		if (v.equals(top_left) || v.equals(top_right)) {
			// 向上滚动
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
				// 当前屏的前一屏
				current_page--;
				// Clamped, so an up press on page 0 reloads page 0 instead of asking for a
				// negative page.
				if (current_page < 0) {
					current_page = 0;
				}
				// Nothing is cached for this type yet, so there is no page to move to.
				if (newMap.get(current_type) == null) {
					return true;
				}
				// The decrement has already run, so this reads has_next of the earlier page being
				// moved to.
				boolean has_pre = newMap.get(current_type).get(current_page).has_next;
				Log.i(TAG, "hasNext:" + has_pre + ",currentPage:"
						+ current_page);
				// 设置当前屏为上一屏
				down = false;
				loadData(current_type, current_page);
				// 当前屏。翻页之后判断是否需要向下箭头。
				if (!has_pre) {
					arrow_down.setVisibility(View.INVISIBLE);
				}
				return true;
			}
			// 向下滚动
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
				// Down from the top row is consumed only when both bottom cells are hidden.
				// Otherwise it falls through, and default handling moves focus to the bottom row.
				if (bottom_left.getVisibility() == View.INVISIBLE
						&& bottom_right.getVisibility() == View.INVISIBLE) {
					return true;
				}
			}
		}
		if (v.equals(bottom_left) || v.equals(bottom_right)) {
			// 向下滚动
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
				Log.i(TAG, "newMap.get(current_type).get(current_page) ==? "
						+ current_page);
				Log.i(TAG,
						"newMap.get(current_type).get(current_page) ? "
								+ (newMap.get(current_type) == null ? null
										: newMap.get(current_type).get(current_page)));
				// 当前屏。翻页之后判断是否需要向下箭头。
				if (newMap.get(current_type) == null
						|| newMap.get(current_type).get(current_page) == null) {
					// The page is not cached yet, for example while its request is still running,
					// so the key is left unconsumed.
					return false;
				}
				// On the last page there is nothing to page to, so the key is consumed and focus
				// stays put.
				if (!newMap.get(current_type).get(current_page).has_next) {
					arrow_down.setVisibility(View.INVISIBLE);
					return true;
				}
				// 设置当前屏为下一屏
				current_page++;
				down = true;
				Log.i(TAG, "向下请求新数据 ＋ " + current_page);
				// Paging from page 1 to page 2 asks for items 8 to 11, unless that page is already
				// cached.
				loadData(current_type, current_page);
				return true;
			}
		}

		// Every other key reaches default handling, including ACTION_UP of up and down.
		return false;
	}

}
