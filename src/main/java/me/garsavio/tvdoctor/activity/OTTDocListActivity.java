/*
 * A D-pad driven screen that lists doctors four at a time in a two-by-two grid of tiles, beside a
 * list of clinics, filtered by service type, clinic and location. onCreate binds the views, puts
 * the four tiles into view_list in grid order, sets fonts and fills the clinic list. loadData
 * turns a page number into a start/end range, builds the request URL and hands focus_index to the
 * request callback. initDoctorData fills the tiles and restores focus using the last key stored by
 * onKey. onKey pages up and down, and onActivityResult applies a new city or clinic and reloads
 * from page 0.
 */
package me.garsavio.tvdoctor.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.adapter.ClinicListAdapter;
import me.garsavio.g7anno.annotation.Extra;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.bean.ClinicInfo;
import me.garsavio.tvdoctor.model.DoctorInfo2;
import me.garsavio.tvdoctor.model.DoctorPageBean;
import me.garsavio.tvdoctor.net.UrlBuilder;
import me.garsavio.tvdoctor.ui.ClinicDataManager;
import me.garsavio.tvdoctor.ui.CommonUtils;
import me.garsavio.tvdoctor.ui.EvaluationLevelUtils;
import me.garsavio.tvdoctor.util.FontManager;
import me.garsavio.tvdoctor.ui.ScaleAnimUtil;

public class OTTDocListActivity extends BaseActivity {

	/**
	 * Log tag used by the doctor-filling code below.
	 */
	public static final String TAG = "OTTAskDocNewActivity";
	// 解析额外数据
	@Extra(key = "doc_from")
	public String doc_type;
	/**
	 * Holds the four doctor tiles in the order top_left, top_right, bottom_left, bottom_right, so
	 * indices 0 to 3 match the TOP_LEFT to BOTTOM_RIGHT constants. It stays empty until initView
	 * runs and is cleared in onDestroy.
	 */
	private ArrayList<RelativeLayout> view_list = new ArrayList<RelativeLayout>();
	@Bind(R.id.parent)
	public LinearLayout parent;
	@Bind(R.id.arraw_down)
	public ImageView arrow_down;
	@Bind(R.id.top_left_doc)
	public RelativeLayout top_left;
	@Bind(R.id.top_right_doc)
	public RelativeLayout top_right;
	@Bind(R.id.bottom_left_doc)
	public RelativeLayout bottom_left;
	@Bind(R.id.bottom_right_doc)
	public RelativeLayout bottom_right;
	@Bind(R.id.listview)
	public ListView listview;
	@Bind(R.id.clinic_container)
	public RelativeLayout clinic_container;
	@Bind(R.id.location_container)
	public RelativeLayout location_container;
	/*************** Data ************/
	private View.OnClickListener onClickListener = new OnClickHandler(this);
	/**
	 * Written by onKey on every key event, both press and release, and read by initDoctorData to
	 * decide where focus lands. It stays -1 until the first key.
	 */
	public int key_code = -1; // 当前按键keycode
	public String current_type = ""; // 当前服务
	public String current_type_name = null; // 当前科室名称
	public int current_page = 0; // 当前页码
	public int current_index = 0; // 列表当前位置
	public String clinic_code;
	/**
	 * Province and city stay empty strings until a city result arrives, so the first query sends
	 * empty location values.
	 */
	public String provice = "";
	public String city = "";
	/*************** View ************/
	@Bind(R.id.left_arrow_down)
	public ImageView left_arrow_down;
	@Bind(R.id.clinic_value)
	public TextView clinic_value;
	@Bind(R.id.location_value)
	public TextView location_value;
	@Bind(R.id.clinic_key)
	public TextView clinic_key;
	@Bind(R.id.location_key)
	public TextView location_key;
	@Bind(R.id.service_num)
	public TextView service_num;
	public String clinic_name;
	public ClinicInfo current_type_clinic;
	public DoctorPageBean current_bean;

	/**
	 * bringToFront keeps the focused view drawn above its neighbours while it is scaled by 1.05;
	 * losing focus scales it back by the same factor.
	 */
	@Override
	public void onFocusChange(View view, boolean state) {
		if (state) {
			view.bringToFront();
			ScaleAnimUtil.big(view, 1.05f);
		} else {
			ScaleAnimUtil.small(view, 1.05f);
		}
	}

	/**
	 * Focus hints passed through loadData; the values equal the positions of the matching tiles in
	 * view_list.
	 */
	public static final int TOP_LEFT = 0;// top_left
	public static final int TOP_RIGHT = 1;// top_right
	public static final int BOTTOM_LEFT = 2;// bottom_left
	public static final int BOTTOM_RIGHT = 3;// bottom_right

	public static final int RESULT_CODE_CLINIC = 100;// 科室返回
	public static final int RESULT_CODE_CITY = 0x3e9;// 城市返回

	/**
	 * clearAnimation drops any running scale animation before the tile is hidden.
	 */
	final void cleanView() {
		for (int i = 0; i < view_list.size(); i++) {
			view_list.get(i).clearAnimation();
			view_list.get(i).setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Fills the side list with the add-number clinics.
	 * 
	 */
	private void getData() {
		initClientData(ClinicDataManager.getAddNumClinicList());
	}

	/**
	 * The key, selection and scroll handlers each receive this activity, so they can reach its
	 * public state.
	 */
	private void initClientData(ArrayList<ClinicInfo> list) {
		ClinicListAdapter adapter = new ClinicListAdapter(this, list);
		listview.setAdapter(adapter);

		listview.setOnItemSelectedListener(new OnItemSelectedHandler(this));

		listview.setOnKeyListener(new OnKeyHandler(this));

		listview.setOnScrollListener(new OnScrollHandler(this));
	}

	/**
	 * Requires initView to have filled view_list. total_page only controls the down arrow. Tiles
	 * past the end of data are hidden, so 3 doctors leave bottom_right invisible.
	 */
	final void initDoctorData(ArrayList<DoctorInfo2> data, boolean total_page, int focus_index) {
		int num = view_list.size();
		if (total_page) {
			arrow_down.setVisibility(View.VISIBLE);
		} else {
			arrow_down.setVisibility(View.INVISIBLE);
		}
		Log.w(TAG, "center initDoctorData:" + data.size());
		int all_doc = data.size();
		// When paging down, focus first goes to tile 0; the focus_index switch below may then move
		// it.
		if (all_doc > 0) {
			if (key_code == KeyEvent.KEYCODE_DPAD_DOWN) {
				view_list.get(0).requestFocus();
			}
		}
		for (int i = 0; i < num; i++) {
			if (i < all_doc) {
				ImageView image;
				TextView name;
				TextView hospital;
				TextView title;
				TextView desc;
				TextView price_key;
				TextView price;
				ImageView state;
				ImageView is_free;
				image = (ImageView) view_list.get(i).findViewById(R.id.head_image);
				name = (TextView) view_list.get(i).findViewById(R.id.doc_name);
				hospital = (TextView) view_list.get(i).findViewById(R.id.doc_hospital);
				title = (TextView) view_list.get(i).findViewById(R.id.doc_title);
				desc = (TextView) view_list.get(i).findViewById(R.id.doc_desc);
				price_key = (TextView) view_list.get(i).findViewById(R.id.doc_price_key);
				price = (TextView) view_list.get(i).findViewById(R.id.doc_price);
				state = (ImageView) view_list.get(i).findViewById(R.id.on_line_flag);
				is_free = (ImageView) view_list.get(i).findViewById(R.id.free_doc);
				DoctorInfo2 doc = data.get(i);
				ImageLoader.loadImage(doc.image, this, image);
				name.setText(doc.name);
				hospital.setText(doc.hospital);
				title.setText(doc.title);
				desc.setText(doc.good_at);
				Log.w(TAG, "docName:" + doc.name);
				// Any doc_type other than the three cases leaves the price label and price text
				// unchanged.
				switch (doc_type) {
				case "video":
					price_key.setText("视频问诊：");
					price.setText(String.format(getString(R.string.video_price), doc.video_price));
					if (doc.isIs_direct_video_available()) {
						state.setVisibility(View.VISIBLE);
					} else {
						state.setVisibility(View.INVISIBLE);
					}
					break;
				case "tel":
					price_key.setText("电话问诊：");
					price.setText(String.format(getString(R.string.doc_price), doc.tel_price));
					if (doc.isIs_direct_phone_available()) {
						state.setVisibility(View.VISIBLE);
					} else {
						state.setVisibility(View.INVISIBLE);
					}
					break;
				case "addnum":
					price_key.setText("门诊加号：");
					price.setText(String.format(getString(R.string.add_num_price), doc.register_price));
					break;
				}
				// The free badge depends only on video_price equal to 1, whatever the service
				// type.
				if (doc.video_price == 1) {
					is_free.setVisibility(View.VISIBLE);
				} else {
					is_free.setVisibility(View.INVISIBLE);
				}

				// The tile carries its doctor as its tag.
				view_list.get(i).setTag(doc);
				view_list.get(i).setVisibility(View.VISIBLE);
			} else {
				view_list.get(i).clearAnimation();
				view_list.get(i).setVisibility(View.INVISIBLE);
			}
		}
		Log.w(TAG, "top_left.getVisibility() == " + (top_left.getVisibility() == View.VISIBLE));
		// Places focus on the new page. Paging up from a top tile lands on the matching bottom
		// tile: from top_left on tile 2, from top_right on tile 3. Paging down from bottom_left
		// lands on tile 0. Paging down from bottom_right lands on tile 1, or on tile 0 when the
		// page has a single doctor.
		switch (focus_index) {
		case TOP_LEFT:
			if (key_code == KeyEvent.KEYCODE_DPAD_UP) {
				view_list.get(2).requestFocus();
			}
			break;
		// Both up and down keys lead to tile 3 here.
		case TOP_RIGHT:
			if (key_code == KeyEvent.KEYCODE_DPAD_UP) {
				view_list.get(3).requestFocus();
			} else if (key_code == KeyEvent.KEYCODE_DPAD_DOWN) {
				view_list.get(3).requestFocus();
			}
			break;
		case BOTTOM_LEFT:
			view_list.get(0).requestFocus();
			break;
		case BOTTOM_RIGHT:
			if (view_list.get(1).getVisibility() == View.VISIBLE) {
				view_list.get(1).requestFocus();
			} else {
				view_list.get(0).requestFocus();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * The order of the adds fixes the view_list indices used everywhere else. Key and focus
	 * handlers are attached only after the tiles exist.
	 */
	@TargetApi(16)
	private void initView() {
		parent.setBackgroundDrawable(new BitmapDrawable(CommonUtils.zoomImage(R.drawable.bg_plan, this)));
		view_list.add(top_left);
		view_list.add(top_right);
		view_list.add(bottom_left);
		view_list.add(bottom_right);
		clinic_container.setOnKeyListener(this);
		top_left.setOnKeyListener(this);
		top_right.setOnKeyListener(this);
		bottom_left.setOnKeyListener(this);
		bottom_right.setOnKeyListener(this);
		top_left.setOnFocusChangeListener(EvaluationLevelUtils.OnFocusChangeListener);
		top_right.setOnFocusChangeListener(EvaluationLevelUtils.OnFocusChangeListener);
		bottom_left.setOnFocusChangeListener(EvaluationLevelUtils.OnFocusChangeListener);
		bottom_right.setOnFocusChangeListener(EvaluationLevelUtils.OnFocusChangeListener);

		top_left.setOnClickListener(onClickListener);
		top_right.setOnClickListener(onClickListener);
		bottom_left.setOnClickListener(onClickListener);
		bottom_right.setOnClickListener(onClickListener);
		clinic_container.setOnClickListener(onClickListener);
		location_container.setOnClickListener(onClickListener);
	}

	/**
	 * Pages hold four doctors each: page 0 asks for start 0 and end 4, and page 2 asks for 8 to
	 * 12. Any other doc_type leaves type null in the query.
	 */
	final void loadData(String clinic_type, int current_page, int focus_index) {
		this.current_page = current_page;
		int start = current_page * 4;
		int end = (current_page + 1) * 4;
		String url = null;
		String type = null;
		switch (doc_type) {
		case "video":
			type = "video";
			break;
		case "tel":
			type = "inquiry";
			break;
		case "addnum":
			type = "register_apply";
			break;
		}
		// A missing sub-clinic code becomes an empty string before it is formatted into the URL.
		if (clinic_code == null) {
			clinic_code = "";
		}
		url = UrlBuilder.getUrl("/tvdoctor/v6/doctor/list/?service_type=%s&province=%s&city=%s&clinic_no=%s&sub_clinic_no=%s&start=%s&end=%s", type, provice, city, clinic_type,
				clinic_code, String.valueOf(start), String.valueOf(end));
		doDataRequest(url, new DataRequestCallback(this, focus_index));
	}

	/**
	 * Returning true consumes the key; returning false leaves the platform's default focus
	 * movement in place.
	 */
	@Override
	public boolean onKey(View view, int key_code, KeyEvent event) {
		// Stored before the action check, so a release event also overwrites the last key.
		this.key_code = key_code;
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			// Left from the left column or the clinic box sets the clinic icon on the selected
			// list row, then focuses the list. The row offset is current_index minus the first
			// visible position: position 5 with 3 visible first gives child 2.
			if ((view.equals(top_left) || view.equals(bottom_left) || view.equals(clinic_container)) && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
				((ImageView) ((LinearLayout) listview.getChildAt(current_index - listview.getFirstVisiblePosition())).findViewById(R.id.client_head))
						.setImageResource(current_type_clinic.resId);
				listview.requestFocus();
				return true;
			} else if ((view.equals(top_left) || view.equals(top_right))) {
				if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
					// From page 0, going up makes current_page -1 and moves focus to the clinic
					// box without loading anything.
					current_page--;
					if (current_page < 0) {
						clinic_container.requestFocus();
						return true;
					}
					loadData(current_type, current_page, view.equals(top_left) ? TOP_LEFT : TOP_RIGHT);
					return true;
				} else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
					// If bottom_left is hidden but bottom_right is shown, neither branch returns,
					// and default navigation handles the key.
					if (bottom_left.getVisibility() == View.VISIBLE) {
						bottom_left.requestFocus();
						return true;
					} else if (bottom_left.getVisibility() == View.INVISIBLE && bottom_right.getVisibility() == View.INVISIBLE) {
						return true;
					}
				}
			} else if ((view.equals(bottom_left) || view.equals(bottom_right)) && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
				// Paging stops only when a page bean is known and says there is no next page. A
				// null bean still lets paging go ahead.
				if (current_bean != null && !current_bean.has_next) {
					return true;
				} else {
					// Resets the -1 left by paging up past the top, so the next page is 1 rather
					// than 0.
					if (current_page < 0) {
						current_page = 0;
					}
					current_page++;
					loadData(current_type, current_page, view.equals(bottom_left) ? BOTTOM_LEFT : BOTTOM_RIGHT);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * City results update the location filter and clinic results update the sub-clinic filter.
	 * Other result codes change nothing, yet every result reloads page 0 with the TOP_LEFT focus
	 * hint.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_CODE_CITY) {
			provice = data.getStringExtra("provice_name");
			city = data.getStringExtra("city_name");
			location_value.setText(city);
		} else if (resultCode == RESULT_CODE_CLINIC) {
			clinic_name = data.getStringExtra("clinic_name");
			clinic_code = data.getStringExtra("clinic_code");
			clinic_value.setText(clinic_name);
		}
		loadData(current_type, 0, 0);
	}

	/**
	 * Order matters: the views must be bound before initView fills view_list, and view_list must
	 * be filled before the typeface setup walks it. getData only fills the clinic list; no doctor
	 * page is loaded here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doc_list);
		ButterKnife.bind(this);
		initView();
		initTextViewTypeface();
		getData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		view_list.clear();
	}

	/**
	 * Each tile layout must contain all six text ids, or the typeface calls fail on a missing
	 * view.
	 */
	public void initTextViewTypeface() {
		int num = view_list.size();
		TextView name;
		TextView hospital;
		TextView title;
		TextView desc;
		TextView price;
		TextView price_key;
		for (int i = 0; i < num; i++) {
			name = (TextView) view_list.get(i).findViewById(R.id.doc_name);
			hospital = (TextView) view_list.get(i).findViewById(R.id.doc_hospital);
			title = (TextView) view_list.get(i).findViewById(R.id.doc_title);
			desc = (TextView) view_list.get(i).findViewById(R.id.doc_desc);
			price = (TextView) view_list.get(i).findViewById(R.id.doc_price);
			price_key = (TextView) view_list.get(i).findViewById(R.id.doc_price_key);
			name.setTypeface(FontManager.getFontFace());
			hospital.setTypeface(FontManager.getFontFace());
			title.setTypeface(FontManager.getFontFace());
			desc.setTypeface(FontManager.getFontFace());
			price.setTypeface(FontManager.getFontFace());
			price_key.setTypeface(FontManager.getFontFace());
		}
		// The header labels outside the tiles get the same face.
		service_num.setTypeface(FontManager.getFontFace());
		clinic_key.setTypeface(FontManager.getFontFace());
		clinic_value.setTypeface(FontManager.getFontFace());
		location_key.setTypeface(FontManager.getFontFace());
		location_value.setTypeface(FontManager.getFontFace());
	}

}
