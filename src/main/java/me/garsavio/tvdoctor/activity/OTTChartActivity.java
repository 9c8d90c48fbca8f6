/*
 * Shows a user's blood pressure in two panes: today's readings as a column chart with the latest
 * values, and a paged history of up to four readings per page. Focus on the today or history tab
 * picks the pane and starts the matching request, and the up and down arrows page through history.
 * Requests go through OperationRunner with callback objects that receive this activity, and
 * results come back through initData and initHistoryData. History pages are looked up in the
 * static map by page number, and two flags keep a second request of each kind from being sent
 * while one is marked running.
 */
package me.garsavio.tvdoctor.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.PressureList;
import me.garsavio.tvdoctor.bean.PressureReading;
import me.garsavio.tvdoctor.request.DailyPressureRequest;
import me.garsavio.tvdoctor.request.PressureHistoryRequest;
import me.garsavio.tvdoctor.util.FontManager;
import me.garsavio.tvdoctor.util.UserSession;
import me.garsavio.tvdoctor.view.chart.ColumnChartView;

@ContentView(id = R.layout.activity_chart_ott)
public class OTTChartActivity extends UActivity implements View.OnFocusChangeListener, View.OnKeyListener{

	public static final String TAG = "OTTChartActivity";

	/**
	 * Formats the request date as year-month-day; sdf_show adds hours and minutes for display.
	 */
	public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	public static final SimpleDateFormat sdf_show = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	/**
	 * Page cache keyed by page number. It is static, so every instance shares it; doHistoryRequest
	 * reads it and onDestroy empties it.
	 */
	public static HashMap<Integer,PressureList> map = new HashMap<Integer,PressureList>();

	@ViewBinding(id = R.id.user_id)
	private TextView user_id;

	/**
	 * Fixed when the activity is created, so every request and the displayed date use that moment,
	 * not the current time.
	 */
	public final Date today = new Date();

	@ViewBinding(id = R.id.arrow_down)
	private ImageView arrow_down;

	@ViewBinding(id = R.id.arrow_up)
	private ImageView arrow_up;

	@ViewBinding(id = R.id.ask_doc)
	public ImageView ask_doc;

	@ViewBinding(id = R.id.pressure_record_1)
	private LinearLayout pressure_record_1;

	@ViewBinding(id = R.id.pressure_record_2)
	private LinearLayout pressure_record_2;

	@ViewBinding(id = R.id.pressure_record_3)
	private LinearLayout pressure_record_3;

	@ViewBinding(id = R.id.pressure_record_4)
	private LinearLayout pressure_record_4;

	@ViewBinding(id = R.id.sugar_container)
	private LinearLayout sugar_container;

	@ViewBinding(id = R.id.pressure_container)
	private LinearLayout pressure_container;

	@ViewBinding(id = R.id.pressure_today)
	private LinearLayout pressure_today;

	@ViewBinding(id = R.id.pressure_history)
	private LinearLayout pressure_history;

	@ViewBinding(id = R.id.pressure_low_value)
	private TextView pressure_low_value;

	@ViewBinding(id = R.id.pressure_high_value)
	private TextView pressure_high_value;

	@ViewBinding(id = R.id.pressure_avg_value)
	private TextView pressure_avg_value;

	@ViewBinding(id = R.id.device_desc)
	private TextView device_desc;

	@ViewBinding(id = R.id.pressure_high_unit)
	private TextView pressure_high_unit;

	@ViewBinding(id = R.id.pressure_low_unit)
	private TextView pressure_low_unit;

	@ViewBinding(id = R.id.pressure_avg_unit)
	private TextView pressure_avg_unit;

	@ViewBinding(id = R.id.device_date)
	private TextView device_date;

	@ViewBinding(id = R.id.device_guide)
	ImageView device_guide;

	@ViewBinding(id = R.id.pressure_history_container)
	LinearLayout pressure_history_container;

	@ViewBinding(id = R.id.pressure_today_container)
	LinearLayout pressure_today_container;

	/**
	 * Page of history now shown, starting at 1; in this class it changes only when a cached page
	 * is displayed.
	 */
	public int current_no = 1;

	@ViewBinding(id = R.id.sugar_arrow)
	private ImageView sugar_arrow;


	@ViewBinding(id = R.id.pressure_arrow)
	private ImageView pressure_arrow;

	@ViewBinding(id = R.id.test)
	private ColumnChartView test;
	/**
	 * The four history rows in screen order. It must be filled before initTextViewTypeface or
	 * initHistoryData index into it.
	 */
	private ArrayList<LinearLayout> view_list = new ArrayList<LinearLayout>();

	/**
	 * Set before a history request is sent; while it is true, doHistoryRequest only logs and sends
	 * nothing. running_flag_today does the same for the daily request.
	 */
	boolean running_flag = false;
	boolean running_flag_today = false;
	//默认是绑定了设备
	boolean ifBindDevice = true;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		// The rows are added before initTextViewTypeface below, which reads indexes 0 to 3.
		this.view_list.add(this.pressure_record_1);
		this.view_list.add(this.pressure_record_2);
		this.view_list.add(this.pressure_record_3);
		this.view_list.add(this.pressure_record_4);

		// The arrows link to each other vertically and both lead left to the history tab, so D-pad
		// movement from them stays near the history pane.
		this.arrow_up.setNextFocusDownId(R.id.arrow_down);
		this.arrow_up.setNextFocusLeftId(R.id.pressure_history);
		this.arrow_down.setNextFocusUpId(R.id.arrow_up);
		this.arrow_down.setNextFocusLeftId(R.id.pressure_history);
		this.arrow_up.setOnKeyListener(this);
		this.arrow_down.setOnKeyListener(this);
		this.pressure_today.setOnFocusChangeListener(this);
		this.pressure_history.setOnFocusChangeListener(this);
		// The focus listener is already set, so if this focus change reaches onFocusChange it
		// starts the daily request; the running_flag_today guard then makes the explicit call
		// below send nothing.
		this.pressure_today.requestFocus();
		this.ask_doc.setNextFocusLeftId(R.id.pressure_today);
		// Starts on the today pane with the device guide and the history pane hidden.
		this.pressure_today_container.setVisibility(View.VISIBLE);
		this.device_guide.setVisibility(View.GONE);
		this.pressure_history_container.setVisibility(View.GONE);
		doPressureRequest();
		initTextViewTypeface();
		this.user_id.setTypeface(FontManager.getArial());
		this.user_id.setText("ID:" + UserSession.getUser(this).getId());
	}

	/**
	 * Fills one history row. A high value over 140 or a low value over 90 is drawn in the
	 * device_avg color, otherwise the saved default color is restored. For 150 over 85, high is
	 * highlighted and low keeps its default.
	 */
	private void addInfo(PressureReading reading,TextView high,TextView low,TextView avg,TextView date){
		high.setText(String.valueOf(reading.high));
		low.setText(String.valueOf(reading.low));
		avg.setText(String.valueOf(reading.avg));
		// Saves the default colors before any recoloring so the else branches below can restore
		// them.
		keepDefaultColor(high);
		keepDefaultColor(low);
		if(reading.high>140){
			high.setTextColor(getResources().getColor(R.color.device_avg));
		}else{
			high.setTextColor((ColorStateList) high.getTag());
		}
		if(reading.low>90){
			low.setTextColor(getResources().getColor(R.color.device_avg));
		}else{
			low.setTextColor((ColorStateList) low.getTag());
		}
		date.setText(reading.time);
	}

	/**
	 * Stores the view's text colors in its tag only the first time, so later calls never overwrite
	 * the default with a highlight color.
	 */
	private static void keepDefaultColor(TextView view){
		if(view.getTag()==null){
			view.setTag(view.getTextColors());
		}
	}


	@ClickResponder(id = R.id.ask_doc )
	protected void onClickCell(View view){
		// Opens the ask-doctor screen; ask_doc is the only id bound to this responder.
		switch (view.getId()) {
		case R.id.ask_doc:
			ActivityRouter.open(this, OTTAskDoctorActivity.class);
			break;

		default:
			break;
		}
	};

	private void initTextViewTypeface() {
		// Matches the four rows in view_list.
		int pressure_size = 4;

		for (int i = 0; i < pressure_size; i++) {
			TextView pressure_high_value = (TextView) this.view_list.get(i)
					.findViewById(R.id.high_pressure_value);
			TextView pressure_low_value = (TextView) this.view_list.get(i)
					.findViewById(R.id.low_pressure_value);
			TextView pressure_avg_value = (TextView) this.view_list.get(i)
					.findViewById(R.id.avg_pressure_value);
			TextView pressure_date = (TextView) this.view_list.get(i)
					.findViewById(R.id.pressure_date);
			TextView pressure_high_unit = (TextView) this.view_list.get(i)
					.findViewById(R.id.high_pressure_unit);
			TextView pressure_low_unit = (TextView) this.view_list.get(i)
					.findViewById(R.id.low_pressure_unit);
			TextView pressure_avg_unit = (TextView) this.view_list.get(i)
					.findViewById(R.id.avg_pressure_unit);
			pressure_high_value.setTypeface(FontManager.getArial());
			pressure_low_value.setTypeface(FontManager.getArial());
			pressure_avg_value.setTypeface(FontManager.getArial());
			pressure_date.setTypeface(FontManager.getArial());
			pressure_high_unit.setTypeface(FontManager.getArial());
			pressure_low_unit.setTypeface(FontManager.getArial());
			pressure_avg_unit.setTypeface(FontManager.getArial());
		}
		this.pressure_high_value.setTypeface(FontManager.getArial());
		this.pressure_high_unit.setTypeface(FontManager.getArial());
		this.pressure_low_value.setTypeface(FontManager.getArial());
		this.pressure_low_unit.setTypeface(FontManager.getArial());
		this.pressure_avg_value.setTypeface(FontManager.getArial());
		this.pressure_avg_unit.setTypeface(FontManager.getArial());
	}


	/**
	 * Needs a non-empty list, because the headline values come from the first reading. The high
	 * and low series feed the chart in list order, and the date shown is today, not a reading
	 * time.
	 */
	final void initData(ArrayList<PressureReading> list) {
		Log.i(TAG, "initData");
		this.pressure_today_container.setVisibility(View.VISIBLE);
		this.pressure_history_container.setVisibility(View.GONE);
		this.device_guide.setVisibility(View.GONE);
		ArrayList<Integer> high = new ArrayList<Integer>(15);
		ArrayList<Integer> low = new ArrayList<Integer>(15);

		int size= list.size();
		for (int i = 0; i < size; i++) {
			high.add(list.get(i).high);
			low.add(list.get(i).low);
		}

		this.test.initData(high,low);
		this.pressure_high_value.setText(""+list.get(0).high);
		this.pressure_low_value.setText(""+list.get(0).low);
		this.pressure_avg_value.setText(""+list.get(0).avg);
		this.device_date.setText(sdf_show.format(today));
		keepDefaultColor(this.pressure_high_value);
		keepDefaultColor(this.pressure_low_value);
		// Uses the same limits as addInfo: over 140 high or over 90 low gets the device_avg color.
		if(list.get(0).high>140){
			this.pressure_high_value.setTextColor(getResources().getColor(R.color.device_avg));
		}else{
			this.pressure_high_value.setTextColor((ColorStateList) this.pressure_high_value.getTag());
		}
		if(list.get(0).low>90){
			this.pressure_low_value.setTextColor(getResources().getColor(R.color.device_avg));
		}else{
			this.pressure_low_value.setTextColor((ColorStateList) this.pressure_low_value.getTag());
		}

		// Shows the normal message only when both values are within limits. A reading of 130 over
		// 95 fails on low, so it gets the second message in the device_avg color.
		if(list.get(0).high<=140&&list.get(0).low<=90){
			device_desc.setText("您的血压正常");
			this.device_desc.setTextColor(this.getResources().getColor(R.color.device_high));
		}else{
			device_desc.setText("您的血压可能偏高");
			this.device_desc.setTextColor(this.getResources().getColor(R.color.device_avg));
		}

		// Redraws the chart after its data changed.
		this.test.invalidate();

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		int viewId = v.getId();
		// Only gaining focus matters. Without a bound device, both panes hide and the guide image
		// shows. Otherwise the chosen pane shows and its data is requested again each time the tab
		// gains focus.
		if (hasFocus) {
			if (R.id.pressure_today == viewId) {
				if(!ifBindDevice){
					this.pressure_today_container.setVisibility(View.GONE);
					this.pressure_history_container.setVisibility(View.GONE);
					this.device_guide.setVisibility(View.VISIBLE);
				}else{
					this.pressure_today_container.setVisibility(View.VISIBLE);
					this.pressure_history_container.setVisibility(View.GONE);
					doPressureRequest();
				}
			} else if (R.id.pressure_history == viewId) {
				if(!ifBindDevice){
					this.pressure_today_container.setVisibility(View.GONE);
					this.pressure_history_container.setVisibility(View.GONE);
					this.device_guide.setVisibility(View.VISIBLE);
				}else{
					this.pressure_today_container.setVisibility(View.GONE);
					this.pressure_history_container.setVisibility(View.VISIBLE);
					doHistoryRequest(this.current_no);
				}
			}
		}

	}

	/**
	 * The list must hold at most four readings, one for each row in view_list.
	 */
	final void initHistoryData(int page,PressureList list) {
		Log.i(TAG, "initHistoryData");
		ArrayList<PressureReading> cul_list = list.list;
		int size = cul_list.size();
		for (int i = 0; i < size; i++) {
			this.view_list.get(i).setVisibility(View.VISIBLE);
			TextView pressure_high = (TextView) this.view_list.get(i)
					.findViewById(R.id.high_pressure_value);
			TextView pressure_low = (TextView) this.view_list.get(i)
					.findViewById(R.id.low_pressure_value);
			TextView pressure_avg = (TextView) this.view_list.get(i)
					.findViewById(R.id.avg_pressure_value);
			TextView pressure_date = (TextView) this.view_list.get(i)
					.findViewById(R.id.pressure_date);
			addInfo(cul_list.get(i),pressure_high, pressure_low, pressure_avg,
					pressure_date);
		}

		// Unused rows become INVISIBLE rather than GONE, so they keep their space. The up arrow is
		// hidden on page 1.
		for (int i = size; i < 4; i++) {
			this.view_list.get(i).setVisibility(View.INVISIBLE);
		}
		if (this.current_no == 1) {
			this.arrow_up.setVisibility(View.INVISIBLE);
		} else {
			this.arrow_up.setVisibility(View.VISIBLE);
		}
	}

	final void initHistoryDataError(){}

	@Override
	public boolean onKey(View view, int i, KeyEvent event) {
		int viewId = view.getId();
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if(R.id.arrow_up == viewId){
				if (i == KeyEvent.KEYCODE_DPAD_UP || i == KeyEvent.KEYCODE_ENTER) {
					this.doHistoryRequest(current_no - 1);
				}
			}else if(R.id.arrow_down == viewId){
				if (i == KeyEvent.KEYCODE_DPAD_DOWN || i == KeyEvent.KEYCODE_ENTER) {
					this.doHistoryRequest(current_no + 1);
				}
			}
		}
		return false;
	}

	private void doHistoryRequest(int current_no) {
		Log.i(TAG, "doHistoryRequest ==== " + current_no);
		// Negative pages are dropped; page 0 still goes on.
		if (current_no < 0) {
			return;
		} else {
			//检查缓存是否存在
			if (map.get(current_no) != null) {
				// On a cache hit the page becomes current and is drawn at once, with no request.
				this.current_no = current_no;
				initHistoryData(current_no,map.get(current_no));
				Log.i(TAG, "缓存中已存在");
			}else {
				if(running_flag){
					Log.i(TAG, "正在请求...");
				}else{
					// On a miss the flag is raised before sending, and the requested page number
					// goes to ChartHistoryCallback; this.current_no is not changed here.
					running_flag = true;
					PressureHistoryRequest request = new PressureHistoryRequest(current_no, this, "pressure", null,sdf.format(today) ,UserSession.getUser(this).getId(),new ChartHistoryCallback(this, current_no));
					new OperationRunner(this).sendOperation(request);
					return;
				}
			}
		}
	}
	private void doPressureRequest(){
		if(running_flag_today){
			Log.i(TAG, "正在请求");
		}else{
			running_flag_today = true;
			// Asks for today's readings for the session user; the callback receives this activity.
			DailyPressureRequest request = new DailyPressureRequest(this, "pressure", null,sdf.format(today),UserSession.getUser(this).getId(),new ChartDataCallback(this));
			new OperationRunner(this).sendOperation(request);
			return;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties the static cache so a later instance does not reuse pages fetched by this one.
		this.map.clear();
		this.view_list.clear();
	}

	private void showOrHiddenPressure() {
	}

	private void showOrHiddenSugar() {
	}

}
