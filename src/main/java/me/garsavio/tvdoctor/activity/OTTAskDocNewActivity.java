/*
 * Lets a TV user browse doctors by clinic in a 2×2 grid of slots, four doctors per page, paging
 * with the D-pad. The left ListView shows ClinicInfo entries from DataFactory, and its selection
 * and scroll listeners are handed this activity. loadData takes a page from the newMap cache (type
 * → page number → DoctorPage) or else requests it. initDoctorData fills the slots, shows the down
 * arrow when more pages follow and restores focus. onKey records the last key and moves
 * current_page up or down, focus changes recolor the slot, and clicking a slot opens a
 * DocDetailDialog for the DoctorInfo in its tag.
 */
package me.garsavio.tvdoctor.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.adapter.ClinicListAdapter;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.ClinicInfo;
import me.garsavio.tvdoctor.bean.DoctorInfo;
import me.garsavio.tvdoctor.bean.DoctorPage;
import me.garsavio.tvdoctor.core.UrlStatInfo;
import me.garsavio.tvdoctor.request.VideoDoctorListRequest;
import me.garsavio.tvdoctor.dialog.DocDetailDialog;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.util.CameraUtils;
import me.garsavio.tvdoctor.util.DataFactory;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.activity_ask_doc_new_ott)
public class OTTAskDocNewActivity extends UActivity implements
		View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener {
	public static final String TAG = "OTTAddNumActivity";
	public static final String CITY_CHANGE = "city_change";

	@ViewId(id = R.id.listview)
	public ListView listview;

	@ViewId(id = R.id.top_left_doc)
	public RelativeLayout top_left;
	@ViewId(id = R.id.top_right_doc)
	public RelativeLayout top_right;
	@ViewId(id = R.id.bottom_left_doc)
	public RelativeLayout bottom_left;
	@ViewId(id = R.id.bottom_right_doc)
	public RelativeLayout bottom_right;

	@ViewId(id = R.id.arraw_up)
	public ImageView arrow_up;
	@ViewId(id = R.id.arraw_down)
	public ImageView arrow_down;
	
	@ViewId(id = R.id.left_arrow_down)
	public ImageView left_arrow_down;

	public HashMap<String, Integer> index_map = new HashMap<String, Integer>();
	/**
	 * Page cache keyed by clinic type, then by page number. This class reads it in loadData and
	 * onKey and clears it in onDestroy.
	 */
	HashMap<String, HashMap<Integer, DoctorPage>> newMap = new HashMap<String, HashMap<Integer, DoctorPage>>();

	/**
	 * Order is fixed by initView: 0 top_left, 1 top_right, 2 bottom_left, 3 bottom_right. The
	 * view_no values used in initDoctorData and onKey rely on these indices.
	 */
	private ArrayList<RelativeLayout> view_list = new ArrayList<RelativeLayout>();

	// 获取一级科室列表
	private void getData() {
		ArrayList<ClinicInfo> clientList = DataFactory.getAddNumClinicList();
		initClientData(clientList);
	}

	private void initClientData(ArrayList<ClinicInfo> clientList) {

		// The adapter shows the clinic entries. The selection and scroll listeners get this
		// activity so they can drive loading for the chosen clinic.
		ClinicListAdapter adapter = new ClinicListAdapter(this, clientList);
		listview.setAdapter(adapter);
		listview.setOnItemSelectedListener(new AskDocTypeSelectListener(this));
		listview.setOnScrollListener(new AskDocScrollListener(this));
	}


	// 针对点击获取的数据进行填充
	final void initDoctorData(final String type,
			ArrayList<DoctorInfo> doctor_list, final boolean has_next,
			int view_no) {

		// A page is applied only when its type is current_type, so a reply for a clinic the user
		// has already left changes nothing.
		if (type == current_type) {
			final int total = view_list.size();
			// An empty or null page hides all four slots and leaves arrow_down and focus as they
			// were.
			if (doctor_list == null || doctor_list.size() == 0) {
				for (int i = 0; i < total; i++) {
					view_list.get(i).setVisibility(View.INVISIBLE);
				}
			} else {
				if (has_next) {
					arrow_down.setVisibility(View.VISIBLE);
				} else {
					arrow_down.setVisibility(View.INVISIBLE);
				}

				int total_doc = doctor_list.size();
				// key_code holds the last key seen by onKey. After a DOWN press that produced a
				// non-empty page, focus moves first to the top-left slot.
				if(total_doc > 0 && key_code == KeyEvent.KEYCODE_DPAD_DOWN){
					view_list.get(0).requestFocus();
				}
				android.util.Log.w("focusChange", "11111");
				for (int i = 0; i < total; i++) {
					if (i < total_doc) {
						WebImageView head_image = (WebImageView) view_list
								.get(i).findViewById(R.id.head_image);
						TextView doc_name = (TextView) view_list.get(i)
								.findViewById(R.id.doc_name);
						TextView doc_hospital = (TextView) view_list.get(i)
								.findViewById(R.id.doc_hospital);
						TextView doc_title = (TextView) view_list.get(i)
								.findViewById(R.id.doc_title);
						TextView doc_desc = (TextView) view_list.get(i)
								.findViewById(R.id.doc_desc);
						TextView doc_price = (TextView) view_list.get(i)
								.findViewById(R.id.doc_price);
						TextView doc_point = (TextView) view_list.get(i)
								.findViewById(R.id.doc_point_value);

						DoctorInfo doctor = doctor_list.get(i);
						head_image.setImageURL(doctor.image, this);
						doc_name.setText(doctor.name);
						doc_hospital.setText(doctor.hospital);
						doc_title.setText(doctor.title);
						// The point label depends only on slot position, not on the doctor: slot 0
						// shows "95" and slot 3 shows "98".
						doc_point.setText(getPointValue(i));

						doc_desc.setText(doctor.good_at);
						// 支持摄像头且为小米或天猫渠道时展示视频价格，否则展示电话价格
						boolean support_vedio_flag=CameraUtils.checkCameraFacing();
						boolean need_video = "xiaomi".equals(UrlStatInfo.getInstance(this).Vendor)||
								"tmall".equals(UrlStatInfo.getInstance(this).Vendor);
						if(support_vedio_flag && need_video){
							doc_price.setText(String.format(getString(R.string.video_price),doctor.video_price));
						}else{
							doc_price.setText(String.format(getString(R.string.doc_price),doctor.tel_price));
						}

						// The tag is what onClick reads to build the detail dialog, and the click
						// listener is set again on every fill.
						view_list.get(i).setTag(doctor);
						view_list.get(i).setOnClickListener(this);
						view_list.get(i).setVisibility(View.VISIBLE);
					} else {
						// Slots beyond the page's doctor count are hidden. For example, a page of
						// 3 doctors hides only bottom_right (index 3).
						view_list.get(i).clearAnimation();
						view_list.get(i).setVisibility(View.INVISIBLE);
					}
				}
				android.util.Log.w("focusChange", "22222");

				// 重新获取焦点
			   android.util.Log.w("focusChange", "key_code == " + key_code);
               android.util.Log.w("focusChange", "view_no == " + view_no);
				// Chooses where focus lands after a page change, based on the slot that triggered
				// it. Paging up from top_left (0) lands on bottom_left (2). Slot 1 goes to
				// bottom_right (3) for UP or DOWN. Paging down from bottom_left (2) lands on
				// top_left (0). From bottom_right (3), focus goes to top_right if it is visible,
				// else top_left.
				switch (view_no) {
				case 0:
					if (key_code == KeyEvent.KEYCODE_DPAD_UP)
						view_list.get(2).requestFocus();
					break;
				case 1:
					if (key_code == KeyEvent.KEYCODE_DPAD_DOWN)
						view_list.get(3).requestFocus();
					else if (key_code == KeyEvent.KEYCODE_DPAD_UP)
						view_list.get(3).requestFocus();
					break;
				case 2:
					view_list.get(0).requestFocus();
					break;
				case 3:
					if (view_list.get(1).getVisibility() == View.VISIBLE) {
						view_list.get(1).requestFocus();
					} else {
						view_list.get(0).requestFocus();
					}
					break;
				}

			}
		}
	}

	/**
	 * Registers this activity as key and focus listener on each slot, so onKey and onFocusChange
	 * see every D-pad event on the grid.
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
	 * -1 means no key has been seen yet, so none of the key-dependent focus moves in
	 * initDoctorData apply.
	 */
	public int key_code = -1;

	/**
	 * Page no covers items no*4 up to (no+1)*4; page 2, for example, asks for 8 to 12. The
	 * callback is given view_no so initDoctorData can restore focus to the right slot. A cached
	 * page is rendered at once, with no request.
	 */
	final void loadData(final String type, final int no, final int view_no) {
		Log.i(TAG, "loadData---type:" + type);
		Log.i(TAG, "loadData---no:" + no);

		if (newMap.get(type) == null || newMap.get(type).get(no) == null) {
			VideoDoctorListRequest request = new VideoDoctorListRequest(type, no
					* 4, (no + 1) * 4, HttpMethod.GET,
					new AskDocDoctorCallback(this, type, view_no));
			new OperationRunner(this).sendOperation(request);
		} else {

			DoctorPage doctorPage = newMap.get(type).get(no);
			initDoctorData(type, doctorPage.list, doctorPage.has_next, view_no);
			Log.i(TAG, "缓存中存在");
		}

	}

	/**
	 * State shared with the list listeners and onKey: the selected clinic type and its name, the
	 * page shown, and an index. current_page can drop to -1 for a moment after UP on the first
	 * page.
	 */
	public String current_type = "";
	public String current_type_name = null;
	public int current_page = 0;
	public int current_index = 0;

	@SuppressLint("ResourceAsColor")
	private void onFocused(View v) {
		TextView name = (TextView) v.findViewById(R.id.doc_name);
		TextView title = (TextView) v.findViewById(R.id.doc_title);
		LinearLayout right_body = (LinearLayout) v.findViewById(R.id.right_body);
		TextView point = (TextView) v.findViewById(R.id.doc_point);
		TextView point_value = (TextView) v.findViewById(R.id.doc_point_value);
		TextView hospital = (TextView) v.findViewById(R.id.doc_hospital);
		TextView desc = (TextView) v.findViewById(R.id.doc_desc);
		TextView price = (TextView) v.findViewById(R.id.doc_price);
		ImageView line = (ImageView) v.findViewById(R.id.doc_item_line);

		name.setTextColor(getResources().getColor(R.color.doc_name_white));
		title.setTextColor(getResources().getColor(R.color.doc_name_white));
		point_value.setTextColor(getResources().getColor(R.color.doc_name_white));
		hospital.setTextColor(getResources().getColor(R.color.doc_name_white));
		desc.setTextColor(getResources().getColor(R.color.doc_goodat_focus));
		price.setTextColor(getResources().getColor(R.color.doc_name_white));
		point.setTextColor(getResources().getColor(R.color.doc_name_deep_green));

		right_body.setBackgroundColor(getResources().getColor(R.color.doc_name_white));
		point_value.setBackgroundColor(getResources().getColor(R.color.doc_name_green));
		line.setBackgroundColor(getResources().getColor(R.color.doc_goodat_focus));
	}

	/**
	 * Adds 95 to the slot index and returns it as text.
	 */
	private String getPointValue(int index) {
		return String.valueOf(index + 95);
	}

	@SuppressLint("ResourceAsColor")
	private void onLoseFocus(View v) {
		TextView name = (TextView) v.findViewById(R.id.doc_name);
		TextView title = (TextView) v.findViewById(R.id.doc_title);
		LinearLayout right_body = (LinearLayout) v.findViewById(R.id.right_body);
		TextView point = (TextView) v.findViewById(R.id.doc_point);
		TextView point_value = (TextView) v.findViewById(R.id.doc_point_value);
		TextView hospital = (TextView) v.findViewById(R.id.doc_hospital);
		TextView desc = (TextView) v.findViewById(R.id.doc_desc);
		TextView price = (TextView) v.findViewById(R.id.doc_price);
		ImageView line = (ImageView) v.findViewById(R.id.doc_item_line);

		name.setTextColor(getResources().getColor(R.color.doc_black));
		title.setTextColor(getResources().getColor(R.color.doc_black));
		hospital.setTextColor(getResources().getColor(R.color.doc_black));
		desc.setTextColor(getResources().getColor(R.color.doc_goodat_normal));
		price.setTextColor(getResources().getColor(R.color.doc_black));
		point_value.setTextColor(getResources().getColor(R.color.doc_name_green));
		point.setTextColor(getResources().getColor(R.color.doc_name_white));

		right_body.setBackgroundColor(getResources().getColor(R.color.doc_name_green));
		point_value.setBackgroundColor(getResources().getColor(R.color.doc_name_white));
		line.setBackgroundColor(getResources().getColor(R.color.doc_goodat_normal));
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {

		Log.i(TAG, "FocusChange");
		// LinearLayout views are ignored. The four slots are RelativeLayouts, so each of them is
		// recolored on every focus change.
		if (v instanceof LinearLayout) {
			return;
		} else {
			if (hasFocus) {
				onFocused(v);
			} else {
				onLoseFocus(v);
			}
		}
	}
	

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Records the key for every event, key-up included, before the action is checked;
		// initDoctorData later reads it to place focus.
		key_code = keyCode;
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			// LEFT from either left-column slot sends focus back to the clinic list and consumes
			// the key.
			if ((v.equals(top_left) || v.equals(bottom_left))
					&& event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
				listview.requestFocus();
				return true;
			} else if (v.equals(top_left) || v.equals(top_right)) {
				if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
					
					// Decrements before the check. On page 0, UP makes current_page -1, loads
					// nothing and still consumes the key; the bottom-row DOWN handler later resets
					// it to 0.
					current_page--;
					if (current_page >= 0) {
						android.util.Log.w("focusChange",
								"load --- " + (v.equals(top_left) ? 0 : 1));
						android.util.Log.w("focusChange", "key_code --- "
								+ key_code);
						loadData(current_type, current_page,
								v.equals(top_left) ? 0 : 1);
					}
					return true;
				} else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
					// Blocks DOWN from the top row when the whole bottom row is hidden, so focus
					// cannot leave the grid downward.
					if (bottom_left.getVisibility() == View.INVISIBLE
							&& bottom_right.getVisibility() == View.INVISIBLE) {
						return true;
					}
				}
			} else if (v.equals(bottom_left) || v.equals(bottom_right)) {
				if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
					boolean last = false;
					
					// Undoes the -1 left by an UP press on the first page, so DOWN looks up page
					// 0.
					if(current_page < 0){
						Log.w(TAG, "current_page < 0");
						current_page = 0;
					}
					Log.w(TAG, "CURRENT_TYPE = " + current_type);
					Log.w(TAG, "CURRENT_PAGE = " + current_page);
					Log.w(TAG, "null != newMap.get(current_type) = " + (null != newMap.get(current_type)));
					Log.w(TAG, "last = " + (null != newMap.get(current_type)
							&& null != newMap.get(current_type).get(current_page)));
					// Paging down is allowed only when the current page is cached and its has_next
					// is true; an uncached page counts as the last one.
					if (newMap.get(current_type) != null
							&& newMap.get(current_type).get(current_page) != null) {
						last = newMap.get(current_type).get(current_page).has_next;
						Log.w(TAG, "是否可以向下点击" + last);
					}

					if (!last) {
						arrow_down.setVisibility(View.INVISIBLE);
						Log.w(TAG, "否");
					} else {
						// Advances the page and loads it, with bottom_left as view_no 2 and
						// bottom_right as 3, which makes initDoctorData move focus to the top row.
						current_page++;
						Log.i(TAG, "向下请求新数据 ＋ " + current_page);
						loadData(current_type, current_page, v.equals(bottom_left) ? 2 : 3);
					}

					return true;
				}
			}
		}

		// Keys not handled above are not consumed, so normal focus search moves between slots.
		return false;
	}
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		// initView runs before getData so view_list is filled before any page can be rendered into
		// it.
		super.onContinueCreate(savedInstanceState);
		initView();
		getData();
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the slot references and cached pages, and clears in-memory bitmaps held by
		// ImageLoader.
		view_list.clear();
		newMap.clear();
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

	@Override
	public void onClick(View v) {
		// The tag is the DoctorInfo stored by initDoctorData when the slot was filled, and it is
		// passed unchanged to the detail dialog.
		DocDetailDialog dialog = new DocDetailDialog();
		DoctorInfo doctor = (DoctorInfo) v.getTag();
		Log.w("askdoc", "doc_id === " + doctor.id);
		Log.w("askdoc", "good_at === " + doctor.good_at);
		dialog.setDocInfo(doctor);
		showDialog(dialog, null);
	}

	public class CityBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
		}
	}

}
