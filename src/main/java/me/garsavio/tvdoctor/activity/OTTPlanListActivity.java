/*
 * Shows plan subtypes in a list beside the details of the one in focus, and opens a video or a
 * plan dialog from those details. On create it sends a subtype request, and initPlanTypeData later
 * fills the list and selects the entry for the typeName intent argument. Focusing a subtype row
 * calls loadData, which reuses the static newMap cache or sends a FitSolutionRequest guarded by
 * running_flag. initData then copies the VideoCourse into the detail views and tags
 * video_container with it, so onClick can read it back. The cache is static and so shared by every
 * instance, and onDestroy clears it.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnKeyListener;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.adapter.SubtypeListAdapter;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.dialog.PlanDialog;
import me.garsavio.tvdoctor.bean.SubtypeItem;
import me.garsavio.tvdoctor.bean.VideoCourse;
import me.garsavio.tvdoctor.request.BodyBuildSubtypesRequest;
import me.garsavio.tvdoctor.request.FitSolutionRequest;
import me.garsavio.tvdoctor.util.FontManager;
import me.garsavio.tvdoctor.view.CircleImageView;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.activity_plan)
public class OTTPlanListActivity extends UActivity implements
		OnClickListener, OnFocusChangeListener, OnKeyListener {
	public static final String TAG = "OTTPlanListActivity";

	@ViewId(id = R.id.listview)
	public ListView listview;

	@ViewId(id = R.id.video_container)
	public RelativeLayout video_container;

	@ViewId(id = R.id.doc_bg)
	public WebImageView doc_bg;

	@ViewId(id = R.id.doc_head)
	public CircleImageView doc_head;

	@ViewId(id = R.id.doc_name)
	public TextView doc_name;

	@ViewId(id = R.id.doc_clinic)
	public TextView doc_clinic;

	@ViewId(id = R.id.doc_title)
	public TextView doc_title;

	@ViewId(id = R.id.doc_desc)
	public TextView doc_desc;

	@ViewId(id = R.id.zz_key)
	public TextView zz_key;

	@ViewId(id = R.id.zz_value)
	public TextView zz_value;

	@ViewId(id = R.id.look_all)
	public TextView look_all;

	@IntentArgs(key = "typeName")
	private String type;

	/** 方案的数据适配器 */
	private SubtypeListAdapter adapter = null;

	/**
	 * Cache of fetched plan details keyed by subtype; loadData reads it before issuing a request.
	 */
	static HashMap<String, VideoCourse> newMap = new HashMap<String, VideoCourse>();

	public HashMap<String, Integer> index_map = new HashMap<String, Integer>();

	public String current_type = null;

	public String current_title;

	public int current_index;

	/**
	 * Set just before an uncached request is sent; while it is true, loadData drops further
	 * uncached requests, and nothing in this class clears it.
	 */
	public boolean running_flag = false;

	public VideoCourse current_planDetailInfo;

	/**
	 * 获取所有的方案类型
	 */
	private void getPlanTypeData() {
		BodyBuildSubtypesRequest fitTypesRequest = new BodyBuildSubtypesRequest(
				new PlanTypeCallback(this));
		OperationRunner operationRunner = new OperationRunner(this);
		operationRunner.sendOperation(fitTypesRequest);
	}

	/**
	 * Also records the course and type as current, which the look_all dialog and the video click
	 * depend on.
	 */
	final void initData(String type, VideoCourse item) {
		current_planDetailInfo = item;
		current_type = type;
		// 加载特定类型数据
		doc_bg.setImageURL(item.bg_image, this);
		doc_head.setImageURL(item.head_image, this);
		doc_name.setText(item.name);
		doc_clinic.setText(item.clinic);
		doc_title.setText(item.title);
		doc_desc.setText(item.video_description);
		zz_value.setText(item.symptom);
		// The tag is what onClick reads to find the video URL, so it must be set before
		// video_container is clicked.
		video_container.setTag(item);
	}

	private void initTypeface() {
		doc_name.setTypeface(FontManager.getFontFace());
		doc_clinic.setTypeface(FontManager.getFontFace());
		doc_title.setTypeface(FontManager.getFontFace());
		doc_desc.setTypeface(FontManager.getFontFace());
		zz_key.setTypeface(FontManager.getFontFace());
		zz_value.setTypeface(FontManager.getFontFace());
		look_all.setTypeface(FontManager.getFontFace());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.look_all:
			PlanDialog pd = new PlanDialog();
			pd.setPlanInfo(current_planDetailInfo);
			pd.setTitle(current_title);
			showDialog(pd, null);
			break;
		case R.id.video_container:

			VideoCourse course = (VideoCourse) v.getTag();
			String url = course.video_url;
			// Splits off a trailing video id, e.g. "a=1&vid=42" gives url "a=1" and id "42";
			// without "&vid=" the whole URL is passed alone.
			String[] array = url.split("&vid=");
			if (array != null && array.length >= 2)
				ActivityRouter.open(this, OTTVideoActivity.class, "url",
						url.split("&vid=")[0], "id", array[1]);
			else {
				ActivityRouter.open(this, OTTVideoActivity.class, "url", url);
			}
			break;
		}
	}

	final void loadData(String planType) {
		// A cached entry is shown at once, with no request and no check of running_flag.
		if (newMap.get(planType) != null) {
			initData(planType, newMap.get(planType));
			Log.i(TAG, "缓存中存在" + planType);
		} else {
			if (running_flag) {
				Log.i(TAG, "正在请求中");
				return;
			} else {
				running_flag = true;
			}
			// 获取指定类型的数据
			FitSolutionRequest operation = new FitSolutionRequest(planType,
					new PlanDataCallback(this, planType));
			OperationRunner oper_runner = new OperationRunner(this);
			oper_runner.sendOperation(operation);
		}
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		// Must run first so the @ViewId fields are bound before listeners are attached to them.
		super.onContinueCreate(savedInstanceState);
		// 初始化Listener
		look_all.setOnClickListener(this);
		video_container.setOnClickListener(this);
		look_all.setOnKeyListener(this);
		video_container.setOnKeyListener(this);

		// 告诉后台获取数据
		getPlanTypeData();
		initTypeface();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 清空缓存数据
		newMap.clear();
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Only gaining focus matters; the focused row's SubtypeItem tag supplies both the type to
		// load and the dialog title.
		if (hasFocus) {
			SubtypeItem item = (SubtypeItem) v.getTag();
			current_type = item.subtype;
			current_title = item.subtype_name;
			loadData(current_type);
			// Pressing left from the video area goes back to the list row recorded for this
			// subtype in index_map.
			video_container.setNextFocusLeftId(index_map.get(current_type));
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			// DPAD_LEFT on either detail view moves focus to the list; returning false still lets
			// default key handling run.
			if (v.equals(look_all) || v.equals(video_container)) {
				if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
					listview.requestFocus();
				}
			}
		}
		return false;
	}

	public void initPlanTypeData(ArrayList<SubtypeItem> datas) {
		// 配置listview数据
		adapter = new SubtypeListAdapter(this, datas);
		listview.setAdapter(adapter);
		Log.w("model", "type ------> " + type);
		// Position of the intent's typeName as reported by the adapter, used below to preselect
		// that row.
		int index = adapter.getIndex(type);
		Log.w("model", "index ------> " + index);
		// 添加Selected监听器
		listview.setOnItemSelectedListener(new PlanTypeSelectedListener(this));
		// 获取焦点，设置点击了
		listview.requestFocus();
		// Focus is requested before the selection is set, so the selection listener reacts to the
		// preselected row.
		listview.setSelection(index);
	}
}
