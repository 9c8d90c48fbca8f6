/*
 * Shows a list of clinics beside a four-card grid of doctors, driven by directional keys. The
 * saved city code picks the clinics, and focusing a clinic row loads page 0 of its doctors, four
 * per page. Each page is drawn from the newMap page cache when present, otherwise a
 * DoctorRegisterListRequest is sent. onKey moves current_page up and down and passes a focus hint
 * to loadData, and initDoctorData uses that hint with the last key code to fill the cards and
 * place focus. A city-change broadcast clears the cache and reloads the clinics, and clicking a
 * card opens AddNumDialog for that doctor.
 */
package me.garsavio.tvdoctor.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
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
import me.garsavio.g7anno.annotation.OnClickIds;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.adapter.ClinicListAdapter;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.ClinicInfo;
import me.garsavio.tvdoctor.bean.DoctorList;
import me.garsavio.tvdoctor.bean.DoctorSummary;
import me.garsavio.tvdoctor.request.DoctorRegisterListRequest;
import me.garsavio.tvdoctor.request.RegisterClinicNoRequest;
import me.garsavio.tvdoctor.dialog.AddNumDialog;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.util.FontManager;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id=R.layout.activity_addnum_ott)
public class OTTAddNumActivity extends UActivity implements View.OnClickListener,
		View.OnFocusChangeListener, View.OnKeyListener {

	public static final String TAG = "OTTAddNumActivity";
	public static final String CITY_CHANGE = "city_change";
	public HashMap<String, Integer> index_map = new HashMap<String, Integer>();
	/**
	 * Page cache keyed by clinic type id, then page number, to DoctorList. loadData serves a hit
	 * without a request and the down-key check reads has_next from it; a city change and onDestroy
	 * clear it.
	 */
	HashMap<String, HashMap<Integer,DoctorList>> newMap = new HashMap<String, HashMap<Integer,DoctorList>>();
	                   
	@ViewId(id=R.id.left_part)
	private LinearLayout left_part;
	@ViewId(id=R.id.current_city)
	public TextView textview_current_city;
	@ViewId(id=R.id.current_city_value)
	public TextView current_city_value;
	@ViewId(id=R.id.listview)
	public ListView listview;

	@ViewId(id=R.id.top_left_doc)
	public RelativeLayout top_left;
	@ViewId(id=R.id.top_right_doc)
	public RelativeLayout top_right;
	@ViewId(id=R.id.bottom_left_doc)
	public RelativeLayout bottom_left;
	@ViewId(id=R.id.bottom_right_doc)
	public RelativeLayout bottom_right;
	@ViewId(id=R.id.city_container)
	public LinearLayout city_container;
	@ViewId(id=R.id.arraw_up)
	public ImageView arrow_up;
	@ViewId(id=R.id.arraw_down)
	public ImageView arrow_down;
	@ViewId(id=R.id.left_arrow_down)
	public ImageView left_arrow_down;
		
	/**
	 * The four doctor cards in the order top-left, top-right, bottom-left, bottom-right;
	 * initDoctorData maps array index i to card i, and its focus switch relies on these positions.
	 */
	private ArrayList<RelativeLayout> view_list = new ArrayList<RelativeLayout>();

	/**
	 * Last key code seen by onKey, for down and up events alike; initDoctorData reads it after a
	 * page loads to decide which card takes focus.
	 */
	public int key_code = -1;
	public String current_type = "";
	public String current_type_name = null;
	/**
	 * Zero-based doctor page of the selected clinic; onKey can leave it at -1 after an up press on
	 * page 0, and the down handler resets that to 0.
	 */
	public int current_page = 0;
	public int current_index = 0;
	public String current_city = null;
	public String current_city_code;
	public boolean if_setted_city = false;
	public SharedPreferences sp = null;
	public CityBroadcastReceiver receiver = new CityBroadcastReceiver(this);

	/**
	 * Must run before any doctor data arrives, because initDoctorData indexes view_list by
	 * position.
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
	 * Number shown in a card's point badge, offset from the card index: card 0 shows "95" and card
	 * 3 shows "98".
	 */
	private String getPointValue(int index) {
		return String.valueOf(index + 95);
	}
	
	/**
	 * Only the city container has a case: clicking it opens OTTCityActivity, and any other id
	 * falls through the switch.
	 */
	@OnClickIds(id = 2131296743)
	public void onClickCell(View view) {
		switch (view.getId()) {
		case R.id.city_container: {
				ActivityRouter.open(this, OTTCityActivity.class);
			}
			break;
		}
	}
	@Override
	protected void onContinueCreate(Bundle saveInstanceState) {
		super.onContinueCreate(saveInstanceState);
	
		initView();
		
		// Empty defaults leave the city label blank and skip the clinic request below until a city
		// code is saved.
		sp = getSharedPreferences("sp_city",
				Context.MODE_PRIVATE);
		current_city = sp.getString("city_name", "");
		current_city_code = sp.getString("city_code", "");
		
		textview_current_city.setTypeface(FontManager.getFontFace());
		
		current_city_value.setTypeface(FontManager.getFontFace());
		current_city_value.setText(current_city);
		
		
		if (!TextUtils.isEmpty(current_city_code)) {
			getData();
		}

		// The receiver stays registered until onDestroy, so a city-change broadcast can trigger a
		// reload at any point in between.
		registerReceiver();

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		view_list.clear();
		newMap.clear();
		unregisterReceiver();
		ImageLoader.getInstance(this).clearBittmapInMemory();
		
	}

	public void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(CITY_CHANGE);
		registerReceiver(receiver, filter);
	}

	/**
	 * Android throws IllegalArgumentException when unregistering a receiver that is not
	 * registered, so any exception here is printed and ignored.
	 */
	public void unregisterReceiver() {
		try {
			unregisterReceiver(receiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requests the clinic list for the stored city code, falling back to a fixed code when none is
	 * stored; ClientInfoCallback receives the ClinicInfo result.
	 */
	final void getData() {
		String code = sp.getString("city_code", "4619");
		
		RegisterClinicNoRequest request = new RegisterClinicNoRequest(code, ClinicInfo.class, new ClientInfoCallback(this));
		new OperationRunner(this).sendOperation(request);
	
	}

	/**
	 * Installs the clinic list with ClinicSelectListener and AddNumScrollListener, then gives it
	 * focus so key navigation starts there.
	 */
	final void initClientData(ArrayList<ClinicInfo> list) {
        ClinicListAdapter adapter = new ClinicListAdapter(this, list);
        listview.setAdapter(adapter);
        listview.setOnItemSelectedListener(new ClinicSelectListener(this));
        listview.requestFocus();
        listview.setOnScrollListener(new AddNumScrollListener(this));
	}

	final void initDoctorData(String type, ArrayList<DoctorSummary> array,
			boolean if_has_next, int focus) {
		if (type != current_type) {
			return;
		}
		// A null or empty page hides all four cards and returns before the arrows or focus are
		// touched.
		int cnt = view_list.size();
		if (null == array || array.size() == 0) {
			for (int i = 0; i < cnt; i++) {
				view_list.get(i).setVisibility(View.INVISIBLE);
			}
			return;
		}
		
		// The city row is shown only on page 0; later pages replace it with the up arrow.
		if (current_page == 0) {
			city_container.setVisibility(View.VISIBLE);
			arrow_up.setVisibility(View.INVISIBLE);
			
		} else {
			city_container.setVisibility(View.INVISIBLE);
			arrow_up.setVisibility(View.VISIBLE);
		}
		if (if_has_next) {
			arrow_down.setVisibility(View.VISIBLE);
		} else {
			arrow_down.setVisibility(View.INVISIBLE);
		}
		
		int size = array.size();
		
		// Moving down into a new page starts on the top-left card; the focus switch below can
		// override this.
		if (size > 0) {
			if (key_code == KeyEvent.KEYCODE_DPAD_DOWN) {
				view_list.get(0).requestFocus();
			}
		} 
		
		// Fills the first min(size, 4) cards and hides the rest, so with 3 doctors cards 0 to 2
		// show data and the bottom-right card is hidden. Each card's tag holds its DoctorSummary
		// for onClick.
		for (int i = 0; i < cnt; i++) {
			if (i < size) {
				WebImageView head_image = (WebImageView) view_list.get(i)
						.findViewById(R.id.head_image);
				TextView doc_name = (TextView) view_list.get(i)
						.findViewById(R.id.doc_name);
				TextView doc_hospital = (TextView) view_list.get(i)
						.findViewById(R.id.doc_hospital);
				
				TextView doc_title = (TextView) view_list.get(i).findViewById(
						R.id.doc_title);
				TextView doc_desc = (TextView) view_list.get(i).findViewById(
						R.id.doc_desc);
				TextView doc_price = (TextView) view_list.get(i).findViewById(
						R.id.doc_price);

				TextView doc_point_value = (TextView)view_list.get(i).findViewById(R.id.doc_point_value);
				DoctorSummary item = array.get(i);
				head_image.setImageURL(item.image,this);
				doc_name.setText(item.name);
				doc_hospital.setText(item.hospital_name);
				doc_title.setText(item.title);
				doc_point_value.setText(getPointValue(i));
				doc_desc.setText(item.good_at);
				doc_price.setText(String.format(
						getString(R.string.add_num_price),item.register_price));

				view_list.get(i).setTag(item);
				view_list.get(i).setOnClickListener(this);
				 
				view_list.get(i).setVisibility(View.VISIBLE);

			} else {
				view_list.get(i).clearAnimation();
				view_list.get(i).setVisibility(View.INVISIBLE);
			}
		}

		// focus is the card the key left from: 0 and 1 are top-left and top-right after an up
		// press, 2 and 3 are bottom-left and bottom-right after a down press. Going up lands on
		// the same column's bottom card, and going down lands on the same column's top card.
		switch (focus) {
		case 0:
			if (key_code == KeyEvent.KEYCODE_DPAD_UP) {
				view_list.get(2).requestFocus();
			}

			break;
		case 1:
			if (key_code == KeyEvent.KEYCODE_DPAD_UP) {
				view_list.get(3).requestFocus();

			} else if (key_code == KeyEvent.KEYCODE_DPAD_DOWN) {
				view_list.get(3).requestFocus();
			}
			break;
		case 2:
			view_list.get(0).requestFocus();
			break;
		case 3:
			// A page with one doctor hides top-right, so focus falls back to top-left.
			if (view_list.get(1).getVisibility() == View.VISIBLE) {
				view_list.get(1).requestFocus();
			} else {
				view_list.get(0).requestFocus();
			}
			break;
		}
	}

	/**
	 * Page p covers items p*4 to (p+1)*4, so page 2 asks for 8 to 12; a cached page skips the
	 * request and is drawn at once.
	 */
	final void loadData(String type, int page, int focus) {

		String current_code = sp.getString("city_code", "0");
		Log.i(TAG, "loadData---type:" + type);
		Log.i(TAG, "loadData---no:" + page);
		Log.i(TAG, "loadData---code:" + current_code);
		
		if (newMap.get(type) == null || newMap.get(type).get(page) == null) {
			DoctorRegisterListRequest request = new DoctorRegisterListRequest(current_code, type, page * 4, ((page + 1) * 4), HttpMethod.GET, new AddNumDoctorCallback(this, type, focus));
			new OperationRunner(this).sendOperation(request);			
		} else {
			DoctorList list = newMap.get(type).get(page);
			initDoctorData(type, list.list, list.has_next, focus);
			Log.i(TAG, "缓存中存在");
		}
	}

	@SuppressLint("ResourceAsColor")
	private void onFocused(View view) {
		TextView doc_name = (TextView) view.findViewById(R.id.doc_name);
		TextView doc_point_value = (TextView) view
				.findViewById(R.id.doc_point_value);
		TextView doc_title = (TextView) view.findViewById(R.id.doc_title);
		TextView doc_desc = (TextView) view.findViewById(R.id.doc_desc);
		TextView doc_price = (TextView) view.findViewById(R.id.doc_price);
		LinearLayout right_layout = (LinearLayout) view
				.findViewById(R.id.right_body);
		TextView doc_hospital = (TextView) view.findViewById(R.id.doc_hospital);
		TextView doc_point = (TextView) view.findViewById(R.id.doc_point);
		ImageView doc_line = (ImageView) view.findViewById(R.id.doc_item_line);

		doc_name.setTextColor(getResources().getColor(R.color.doc_name_white));
		doc_title.setTextColor(getResources().getColor(R.color.doc_name_white));
		doc_point_value.setTextColor(getResources().getColor(
				R.color.doc_name_white));
		doc_hospital.setTextColor(getResources().getColor(R.color.doc_name_white));
		doc_desc.setTextColor(getResources().getColor(R.color.doc_goodat_focus));
		doc_price.setTextColor(getResources().getColor(R.color.doc_name_white));
		doc_point.setTextColor(getResources().getColor(
				R.color.doc_name_deep_green));

		right_layout.setBackgroundColor(getResources().getColor(
				R.color.doc_name_white));
		doc_point_value.setBackgroundColor(getResources().getColor(
				R.color.doc_name_green));
		doc_line.setBackgroundColor(getResources().getColor(
				R.color.doc_goodat_focus));
	}

	@SuppressLint("ResourceAsColor")
	private void onLoseFocus(View view) {
		TextView doc_name = (TextView) view.findViewById(R.id.doc_name);
		TextView doc_point_value = (TextView) view
				.findViewById(R.id.doc_point_value);
		TextView doc_title = (TextView) view.findViewById(R.id.doc_title);
		TextView doc_desc = (TextView) view.findViewById(R.id.doc_desc);
		TextView doc_price = (TextView) view.findViewById(R.id.doc_price);
		LinearLayout right_layout = (LinearLayout) view
				.findViewById(R.id.right_body);
		TextView doc_hospital = (TextView) view.findViewById(R.id.doc_hospital);
		TextView doc_point = (TextView) view.findViewById(R.id.doc_point);
		ImageView doc_line = (ImageView) view.findViewById(R.id.doc_item_line);

		doc_name.setTextColor(getResources().getColor(R.color.doc_black));
		doc_title.setTextColor(getResources().getColor(R.color.doc_black));
		doc_hospital.setTextColor(getResources().getColor(R.color.doc_black));
		doc_desc.setTextColor(getResources().getColor(R.color.doc_goodat_normal));
		doc_price.setTextColor(getResources().getColor(R.color.doc_black));
		doc_point_value.setTextColor(getResources().getColor(
				R.color.doc_name_green));
		doc_point.setTextColor(getResources()
				.getColor(R.color.doc_name_white));

		right_layout.setBackgroundColor(getResources().getColor(
				R.color.doc_name_green));
		doc_point_value.setBackgroundColor(getResources().getColor(
				R.color.doc_name_white));
		doc_line.setBackgroundColor(getResources().getColor(
				R.color.doc_goodat_normal));

	}
	
	@Override
	public void onClick(View v) {
		AddNumDialog dialog = new AddNumDialog();
		showDialog(dialog, "");
		dialog.setClinicName(current_type_name);
		dialog.setDoc((DoctorSummary) v.getTag());
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		Log.i(TAG, "FocusChange");
		if (v instanceof LinearLayout) {
			if (hasFocus) {
				ClinicInfo info = (ClinicInfo) v.getTag();
				if (info != null) {
					current_type = info.id;
					current_page = 0;
					current_type_name = info.clinicName;
					loadData(current_type, 0, 0);
				}
			}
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
		this.key_code = keyCode;
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			
			if (v.equals(top_left) || v.equals(bottom_left)) {
				if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
					listview.requestFocus();
					return true;
				}
			}
			// go to previous page
			if (v.equals(top_left) || v.equals(top_right)) {
				// Up from the top row loads the previous page with a hint of 0 or 1 for the
				// column; on page 0, current_page drops to -1 and focus goes to the city container
				// instead.
				if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
					current_page--;
					if (current_page < 0) {
						
						city_container.requestFocus();
						return true;
					}
					Log.w("focusChange", "load --- "+(v.equals(top_left)?0:1));
					Log.w("focusChange", "key_code --- "+key_code);
					loadData(current_type, current_page,v.equals(top_left)?0:1);
					return true;
				} if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
					//top
					if(bottom_left.getVisibility() == View.INVISIBLE && bottom_right.getVisibility()== View.INVISIBLE){
						return true;
					}
				}
			}
			if (v.equals(bottom_left) || v.equals(bottom_right)) {
				if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
					// Repairs the -1 left by an up press on page 0 before the cache is read.
					if (current_page < 0) {
						Log.w(TAG, "current_page < 0");
						current_page = 0;
					}

					Log.w(TAG, "CURRENT_TYPE = "+current_type);
					Log.w(TAG, "CURRENT_PAGE = "+current_page);
					Log.w(TAG, "null != newMap.get(current_type) = "+(newMap.get(current_type) != null));
					Log.w(TAG, "last = "+(newMap.get(current_type) != null && newMap.get(current_type).get(current_page) != null));
					
					boolean if_has_next = false;
					// has_next comes only from the cached current page; an uncached page counts as
					// having no next page, so the press just hides the down arrow.
					if (null != newMap.get(current_type) && null != newMap.get(current_type).get(current_page)) {
						if_has_next = newMap.get(current_type).get(current_page).has_next; 
						Log.w(TAG, "是否可以向下点击"+if_has_next);
					}
					
					if (!if_has_next) {
						arrow_down.setVisibility(View.INVISIBLE);
						Log.w(TAG, "否");
						return true;
					}

					// Advances and loads the next page with a hint of 2 or 3 for the column.
					current_page++;
					Log.i(TAG, "向下请求新数据 ＋ "+current_page);
					loadData(current_type, current_page, v.equals(bottom_left)?2:3);
					return true;
				}

			}
		}
		return false;
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		// Each start opens the city picker while the city_set flag is false.
		if_setted_city = sp.getBoolean("city_set", false);
		if (!if_setted_city) {
			ActivityRouter.open(this, OTTCityActivity.class);
			
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
	}

	/**
	 * Static class that holds an explicit reference to the activity, which creates it as a field
	 * initializer.
	 */
	public static class CityBroadcastReceiver extends BroadcastReceiver {
		final OTTAddNumActivity activity;

		public CityBroadcastReceiver(OTTAddNumActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// Acts only when the broadcast city name differs from the shown one; the clinic
			// refetch uses the city_code stored in preferences, not a value from the intent.
			String cityName = intent.getStringExtra("city_name");

			if (!activity.current_city.equals(cityName)) {
				Log.w("receiver", "receiver == "+cityName);
				activity.current_city =cityName;
				activity.newMap.clear();
				activity.getData();
				activity.current_city_value.setText(activity.current_city);
			}
		}
	}
}
