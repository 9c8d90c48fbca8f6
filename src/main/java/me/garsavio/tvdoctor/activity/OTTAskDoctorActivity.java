/*
 * Shows a two-pane doctor browser for a TV remote: clinics down the left and a four-cell grid of
 * doctors on the right. The clinic list request feeds initClientData, which builds the left column
 * and loads the first clinic. Focusing a clinic sets current_type and calls loadData, which either
 * reuses the cached pages in array or requests them from the server. initDoctorData then fills the
 * grid for current_type and current_page. onKey turns D-pad up and down on the grid's edge rows
 * into page changes.
 */
package me.garsavio.tvdoctor.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.adapter.ClinicAdapter;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.clinic.ClinicInfo;
import me.garsavio.tvdoctor.clinic.DoctorInfo;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.request.ClinicDoctorRequest;
import me.garsavio.tvdoctor.request.ClinicListRequest;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.activity_askdoc_ott)
public class OTTAskDoctorActivity extends UActivity implements View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener {

	public static final String TAG = "OTTAskDoctorActivity";
	public static final int LIST_COUNT = 50;

	@ViewId(id = R.id.left_part)
	private LinearLayout left_part;
	@ViewId(id = R.id.top_left_doc)
	public RelativeLayout top_left;
	@ViewId(id = R.id.top_right_doc)
	public RelativeLayout top_right;
	@ViewId(id = R.id.bottom_left_doc)
	public RelativeLayout bottom_left;
	@ViewId(id = R.id.bottom_right_doc)
	public RelativeLayout bottom_right;
	
	@ViewId(id = R.id.arraw_down)
	public ImageView arrow_down;
	@ViewId(id = R.id.arraw_up)
	public ImageView arrow_up;
	
	/**
	 * Maps each clinic id to its position in left_part, which is also the view id set in
	 * initClientData.
	 */
	public HashMap<Integer, Integer> index_map = new HashMap<Integer, Integer>();
	/**
	 * Per-clinic cache of doctor pages keyed by clinic id, then page number; loadData skips the
	 * network for any clinic found here.
	 */
	SparseArray<HashMap<Integer, ArrayList<DoctorInfo>>> array = new SparseArray<HashMap<Integer, ArrayList<DoctorInfo>>>();
	/**
	 * hasNext reads this per clinic id as the number of pages.
	 */
	HashMap<Integer, Integer> total_num_map = new HashMap<Integer, Integer>();
	/**
	 * Grid cells in the order top_left, top_right, bottom_left, bottom_right; doctor i of a page
	 * always goes to cell i.
	 */
	ArrayList<RelativeLayout> view_list = new ArrayList<RelativeLayout>();

	/**
	 * Set when a page is reached by pressing down, so initDoctorData moves focus to the first
	 * cell; cleared by left or up.
	 */
	public boolean down = false;
	/**
	 * Id of the clinic whose doctors the grid should show; replies for any other clinic are
	 * ignored.
	 */
	public int current_type = 1;
	public int current_page = 0;
	public int start = 0;

	/**
	 * 得到数据
	 */
	private void getData() {
		ClinicListRequest request = new ClinicListRequest(this, ClinicInfo.class, new AskDoctorClinicCallback(this));
		new OperationRunner(this).sendOperation(request);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		initView();
		getData();
	}

	/**
	 * Only the four grid cells get the key listener, so paging happens only while a doctor cell
	 * has focus.
	 */
	private void initView() {
		view_list.add(top_left);
		view_list.add(top_right);
		view_list.add(bottom_left);
		view_list.add(bottom_right);

		top_left.setOnKeyListener(this);
		top_right.setOnKeyListener(this);
		bottom_left.setOnKeyListener(this);
		bottom_right.setOnKeyListener(this);

		top_left.setOnFocusChangeListener(this);
		top_right.setOnFocusChangeListener(this);
		bottom_left.setOnFocusChangeListener(this);
		bottom_right.setOnFocusChangeListener(this);

	}

	/**
	 * 初始化科室数据
	 */
	final void initClientData(ArrayList<ClinicInfo> list) {
		// Each row's id is set to its index so getFocusedView can give a D-pad target; the list
		// must be non-empty, since the first row and first clinic are used right after.
		ClinicAdapter adpater = new ClinicAdapter(this, list);
		for (int i = 0; i < adpater.getCount(); i++) {
			View v = adpater.getView(i, null, null);
			v.setId(i);
			v.setOnFocusChangeListener(this);
			left_part.addView(v);
			index_map.put(list.get(i).id, i);// 保存科室所在list中的位置
		}
		// 选择第一个获得焦点
		left_part.getChildAt(0).requestFocus();
		loadData(list.get(0).id, 0);

	}

	/**
	 * 根据分类id和页码加载doctor信息
	 */
	private void loadData(int clinic_id, int page) {
		Log.i(TAG, "loadData---" + clinic_id);

		// Cached clinics are drawn at once; otherwise the reply goes to AskDoctorListCallback with
		// this clinic id.
		if (array.get(clinic_id) != null) {
			Log.i(TAG, "\u5df2\u6709\u6570\u636e");
			initDoctorData(clinic_id, page);
		} else {// request
			String request_url = String.format(Locale.US, "/tvdoctor/ott/doctor_list/?clinic_no=%d", clinic_id);
			ClinicDoctorRequest req = new ClinicDoctorRequest(request_url);
			new OperationRunner(this).sendOperation(req, new AskDoctorListCallback(this, clinic_id));
		}
	}

	/**
	 * Splits doctors into pages of four keyed from 0, e.g. 10 doctors give 10/4+1 = 3 pages
	 * holding items 0-3, 4-7 and 8-9; null or empty input gives null.
	 */
	public HashMap<Integer, ArrayList<DoctorInfo>> splitArrayList(ArrayList<DoctorInfo> list) {// 4个一页
		if (list == null || list.size() == 0) {
			return null;
		}

		int page_num = 0;
		HashMap<Integer, ArrayList<DoctorInfo>> map = new HashMap<Integer, ArrayList<DoctorInfo>>();
		page_num = list.size() / 4 + 1;
		for (int i = 0; i < page_num; i++) {
			ArrayList<DoctorInfo> tempArray = new ArrayList<DoctorInfo>();
			// The bound check leaves the last page short instead of reading past the list.
			for (int j = i * 4; j <= i * 4 + 3; j++) {
				if (j < list.size()) {
					tempArray.add(list.get(j));
				}
			}
			map.put(i, tempArray);
		}

		for (int i = 0; i < 3; i++) {
			Log.i(TAG, "today no ------>" + map.size());
		}

		return map;

	}

	final void initDoctorData(int clinic_id, int page) {// 更新数据UI
		Log.i(TAG, "initDoctorData===" + clinic_id);
		// Guards against a reply for a clinic the user has already left, which would otherwise
		// overwrite the grid.
		if (clinic_id != current_type) {
			Log.i(TAG, "\u4e0e\u5f53\u524d\u7c7b\u522b\u4e0d\u7b26");
			return;
		}
		int visible_num = view_list.size();
		// With no cached pages all four cells are hidden, so the previous clinic's doctors do not
		// stay on screen.
		if (array.get(clinic_id) == null) {
			for (int i = 0; i < visible_num; i++) {
				view_list.get(i).setVisibility(View.INVISIBLE);
			}
			return;
		}

		ArrayList<DoctorInfo> listDoc = array.get(clinic_id).get(page);
		// A page number with no entry leaves the grid unchanged.
		if (listDoc == null || listDoc.size() == 0) {
			return;
		}

		int list_num = listDoc.size();

		if (list_num > 0) {
			// Focus moves to the first cell only after paging down, so the cursor lands at the top
			// of the new page.
			if (down) {
				view_list.get(0).requestFocus();
			}
		}
		for (int i = 0; i < visible_num; i++) {
			if (i < list_num) {
				WebImageView head_image = (WebImageView) view_list.get(i).findViewById(R.id.head_image);
				TextView doc_name = (TextView) view_list.get(i).findViewById(R.id.doc_name);
				TextView doc_hospital = (TextView) view_list.get(i).findViewById(R.id.doc_hospital);
				TextView doc_title = (TextView) view_list.get(i).findViewById(R.id.doc_title);
				TextView doc_desc = (TextView) view_list.get(i).findViewById(R.id.doc_desc);
				TextView doc_price = (TextView) view_list.get(i).findViewById(R.id.doc_price);

				TextView doc_point_value = (TextView) view_list.get(i).findViewById(R.id.doc_point_value);

				DoctorInfo info = listDoc.get(i);
				head_image.setImageURL(info.getDoctorImage(), this);
				doc_name.setText(info.getDoctorName());
				doc_hospital.setText(info.getHospitalName());
				doc_title.setText(info.getDoctorTitle());
				// Fills the point value from the cell index alone, not from the doctor.
				doc_point_value.setText(getPointValue(i));

				doc_desc.setText(info.good_at);
				doc_price.setText(String.format(getString(R.string.doc_price), info.price));
				// The tag is what onClick reads to open the doctor's details.
				view_list.get(i).setTag(info);
				view_list.get(i).setOnClickListener(this);
				view_list.get(i).setVisibility(View.VISIBLE);
				Log.i(TAG, "\u663e\u793a");
			} else {
				// 隐藏动画
				Log.i(TAG, "\u9690\u85cf");
				view_list.get(i).clearAnimation();
				view_list.get(i).setVisibility(View.INVISIBLE);
			}
		}

	}

	/**
	 * 判断是否有下一页
	 */
	public boolean hasNext(int clinic_id) {
		Integer num = total_num_map.get(clinic_id);
		Log.i("alex", "--" + num);
		Log.i("alex", "--" + current_page);
		// Compares the stored page count with the one-based current page; with 3 pages, page 2
		// gives false and pages 0 and 1 give true.
		if (num != current_page + 1) {
			return true;
		}
		return false;
	}

	private String getPointValue(int i) {
		Log.i("alex", "===" + i);
		// Returns the cell index plus 95, so cells 0 to 3 show "95" to "98".
		return String.valueOf(i + 95);
	}

	@SuppressLint("ResourceAsColor")
	private void onFocused(View view) {
		TextView doc_name = (TextView) view.findViewById(R.id.doc_name);
		TextView doc_title = (TextView) view.findViewById(R.id.doc_title);
		LinearLayout upper_body = (LinearLayout) view.findViewById(R.id.right_body);
		TextView doc_point = (TextView) view.findViewById(R.id.doc_point);
		TextView doc_point_value = (TextView) view.findViewById(R.id.doc_point_value);
		TextView doc_hospital = (TextView) view.findViewById(R.id.doc_hospital);
		TextView doc_desc = (TextView) view.findViewById(R.id.doc_desc);
		TextView doc_price = (TextView) view.findViewById(R.id.doc_price);
		ImageView doc_item_line = (ImageView) view.findViewById(R.id.doc_item_line);

		doc_name.setTextColor(getResources().getColor(R.color.doc_name_white));
		doc_title.setTextColor(getResources().getColor(R.color.doc_name_white));
		doc_point_value.setTextColor(getResources().getColor(R.color.doc_name_white));
		doc_hospital.setTextColor(getResources().getColor(R.color.doc_name_white));
		doc_desc.setTextColor(getResources().getColor(R.color.doc_goodat_focus));
		doc_price.setTextColor(getResources().getColor(R.color.doc_name_white));
		doc_point.setTextColor(getResources().getColor(R.color.doc_name_deep_green));

		upper_body.setBackgroundColor(getResources().getColor(R.color.doc_name_white));
		doc_point_value.setBackgroundColor(getResources().getColor(R.color.doc_name_green));
		doc_item_line.setBackgroundColor(getResources().getColor(R.color.doc_goodat_focus));
	}

	@SuppressLint("ResourceAsColor")
	private void onLoseFocus(View view) {
		TextView doc_name = (TextView) view.findViewById(R.id.doc_name);
		TextView doc_title = (TextView) view.findViewById(R.id.doc_title);
		LinearLayout upper_body = (LinearLayout) view.findViewById(R.id.right_body);
		TextView doc_point = (TextView) view.findViewById(R.id.doc_point);
		TextView doc_point_value = (TextView) view.findViewById(R.id.doc_point_value);
		TextView doc_hospital = (TextView) view.findViewById(R.id.doc_hospital);
		TextView doc_desc = (TextView) view.findViewById(R.id.doc_desc);
		TextView doc_price = (TextView) view.findViewById(R.id.doc_price);
		ImageView doc_item_line = (ImageView) view.findViewById(R.id.doc_item_line);

		doc_name.setTextColor(getResources().getColor(R.color.doc_black));
		doc_title.setTextColor(getResources().getColor(R.color.doc_black));
		doc_hospital.setTextColor(getResources().getColor(R.color.doc_black));
		doc_desc.setTextColor(getResources().getColor(R.color.doc_goodat_normal));
		doc_price.setTextColor(getResources().getColor(R.color.doc_black));
		doc_point_value.setTextColor(getResources().getColor(R.color.doc_name_green));
		doc_point.setTextColor(getResources().getColor(R.color.doc_name_white));

		upper_body.setBackgroundColor(getResources().getColor(R.color.doc_name_green));
		doc_point_value.setBackgroundColor(getResources().getColor(R.color.doc_name_white));
		doc_item_line.setBackgroundColor(getResources().getColor(R.color.doc_goodat_normal));
	}

	/**
	 * Gives the left-column view id for a clinic, used as the left-focus target of the grid's left
	 * cells.
	 */
	private int getFocusedView(int classification) {
		return index_map.get(classification);
	}

	@Override
	public void onClick(View view) {
		// Reads the DoctorInfo tag set by initDoctorData; the detail screen gets the doctor's
		// name, id and image URL.
		DoctorInfo info = (DoctorInfo) view.getTag();
		String title = info.getDoctorName();
		ActivityRouter.open(this, OTTAskDocDetailActivity.class, "doctor_name", info.getDoctorName(), "id", info.getDoctorId(), "url", info.getDoctorImage());

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		Log.i(TAG, "FocusChange");

		// Clinic rows are the LinearLayout children with a ClinicInfo tag; grid cells are
		// RelativeLayouts and only get recoloured.
		if (v instanceof LinearLayout) {
			if (hasFocus) {
				ClinicInfo info = (ClinicInfo) v.getTag();
				if (info != null) {
					int clinic_id = info.id;
					current_type = clinic_id;
					// A new clinic always starts on its first page.
					current_page = 0;
					// Pressing left from the grid's left column then returns focus to the selected
					// clinic's row.
					top_left.setNextFocusLeftId(getFocusedView(current_type));
					bottom_left.setNextFocusLeftId(getFocusedView(current_type));
					loadData(clinic_id, 0);
				}
			}
		} else {
			if (hasFocus) {
				Log.i(TAG, "------");
				onFocused(v);
			} else {
				onLoseFocus(v);
			}
		}
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {

		int key_code = event.getKeyCode();
		// Leaving the grid with left clears down, so a later cached reload does not pull focus
		// back to the grid.
		if (key_code == KeyEvent.KEYCODE_DPAD_LEFT) {
			down = false;
		}

		if (view.equals(top_left) || view.equals(top_right)) {// 最上边时,向上翻页
			// Only key-down events page, so each press changes the page once; the event is
			// consumed so focus stays in the grid.
			if (event.getAction() == KeyEvent.ACTION_DOWN && key_code == KeyEvent.KEYCODE_DPAD_UP) {
				current_page = current_page - 1;
				if (current_page < 0) {
					current_page = 0;
				}
				down = false;
				loadData(current_type, current_page);
				return true;
			} else if (event.getAction() == KeyEvent.ACTION_DOWN && key_code == KeyEvent.KEYCODE_DPAD_DOWN) {
				// 如果最下边为空，则阻止向下获得焦点
				if (bottom_left.getVisibility() == View.INVISIBLE && bottom_right.getVisibility() == View.INVISIBLE) {
					return true;
				}
			}
		} else if (view.equals(bottom_left) || view.equals(bottom_right)) {// 最下边，向下翻页
			if (event.getAction() == KeyEvent.ACTION_DOWN && key_code == KeyEvent.KEYCODE_DPAD_DOWN) {
				// Down on the bottom row is always consumed, so focus never leaves the grid
				// downward, even on the last page.
				if (hasNext(current_type)) {
					current_page = current_page + 1;
					down = true;// 点击向下，进入初始化数据时自动响应获取焦点
					Log.i(TAG, "\u5411\u4e0b\u8bf7\u6c42\u65b0\u6570\u636e \uff0b " + current_page);
					loadData(current_type, current_page);
					return true;
				} else {
					return true;
				}
			}

		}

		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Clears the clinic positions and frees the image loader's in-memory bitmaps when the
		// screen closes.
		index_map.clear();
		// 清除大图缓存
		ImageLoader.getInstance(this).clearBittmapInMemory();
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
