/*
 * Base class for page layouts. Subclasses supply addListener, addFocusChange and ifLoseFocus, and
 * callers start the first two by calling init. Shared listener objects are built with a reference
 * to this page and exposed as public fields for subclasses to attach. add2Bottom builds the bottom
 * menu entries from SubtypeItem data, taking each icon from ClinicDataManager.bottom_item_map.
 * doDataRequest sends an HTTP GET, optionally wrapping the body with its URL in a VolleyResponse.
 */
package me.garsavio.tvdoctor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.ArrayList;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.bean.MenuItem;
import me.garsavio.tvdoctor.bean.SubtypeItem;
import me.garsavio.tvdoctor.net.http.HttpRequest;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;
import me.garsavio.tvdoctor.ui.ClinicDataManager;
import me.garsavio.tvdoctor.util.FontManager;

public abstract class BasePageView extends LinearLayout implements View.OnKeyListener {

	/**
	 * 初始化方法
	 */
	public void init() {
		// The constructors do not call init, so a subclass or its owner must call it once the
		// child views exist.
		addListener();
		addFocusChange();
	}


	public BasePageView(Context context) {
		super(context);
		this.mContext = context;
	}

	public BasePageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
	}

	/**
	 * Used by add2Bottom to get a LayoutInflater.
	 */
	Context mContext;

	/**
	 * add2Bottom gives these ids to the first and last bottom entries, which are also the only
	 * entries that get onDynamicKeyListener.
	 */
	public static final int TAG_ID_START = R.id.item_start;
	public static final int TAG_ID_END = R.id.item_end;

	/**
	 * 底部焦点改变监听器
	 */
	public OnFocusChangeListener onNormalBottomFocusChangeListener = new BottomNormalFocusListener(
			this);

	/** 焦点变化监听器 */
	public OnFocusChangeListener mOnFocusChangeListener = new FocusListener(
			this);
	
	/**一般焦点监听器*/
	public OnFocusChangeListener mNormalOnFocusChangeListener = new NormalFocusListener(this);

	/** 动态键值监听器 */
	public OnKeyListener onDynamicKeyListener = new DynamicKeyListener(this);

	/** 首页Banner的监听器 */
	public OnClickListener mOnBannerClickListener = new BannerClickListener(this);

	/** 添加监听器，供子类实现 */
	public abstract void addListener();

	/** 添加焦点变化监听器，供子类实现 */
	public abstract void addFocusChange();

	/** 为底部添加选项 */
	public void add2Bottom(ArrayList<SubtypeItem> list,
			OnClickListener mClickListener,ViewGroup mLayout) {

		// With a null or empty list nothing is added to mLayout.
		if (null == list || list.size() == 0) {
			return;
		}
		LayoutInflater mInflater = LayoutInflater.from(mContext);
		int size = list.size();
		// Every entry after the first shares this one LayoutParams instance. The first entry is
		// inflated with a null root, so it gets its container's default params when added.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		for (int i = 0; i < size; i++) {
			// Subtypes with no entry in the map get no view, but they still count in i. If the
			// first item is skipped, no view receives TAG_ID_START.
			MenuItem docItem = ClinicDataManager.bottom_item_map
					.get(list.get(i).subtype);
			SubtypeItem item = list.get(i);
			if (null != docItem) {
				RelativeLayout layout = (RelativeLayout) mInflater.inflate(
						R.layout.main_bottom_item, null);
				ImageView iv = ButterKnife.findById(layout, R.id.main_logo);
				TextView v = ButterKnife.findById(layout, R.id.title);
				iv.setImageResource(docItem.resId);
				// The tag holds the subtype, so the single click listener shared by all entries
				// can tell which one was clicked.
				layout.setTag(item.subtype);
				v.setText(item.subtype_name);
				v.setTypeface(FontManager.getFontFace());
				layout.setOnClickListener(mClickListener);
				// For a one-item list i is both 0 and size - 1, and because of the else-if it gets
				// only TAG_ID_START.
				if (i == 0) {
					layout.setId(TAG_ID_START);
					layout.setOnKeyListener(onDynamicKeyListener);
				} else if (i == size - 1) {
					layout.setId(TAG_ID_END);
					layout.setOnKeyListener(onDynamicKeyListener);
				}
				layout.setOnFocusChangeListener(onNormalBottomFocusChangeListener);
				// Only entries after the first get the left and right margin, so the row starts
				// flush.
				if (i > 0) {
					params.leftMargin = (int) getResources().getDimension(
							R.dimen.bottom_margin);
					params.rightMargin = (int) getResources().getDimension(
							R.dimen.bottom_margin);
					layout.setLayoutParams(params);
				}
				mLayout.addView(layout);
			}
		}
	}
	
	/**
	 * 需要焦点转移时实现此方法，返回判断条件
	 * @param view 失去焦点的控件
	 * @return 是否对该焦点变化进行处理
	 */
	public abstract boolean ifLoseFocus(View view);
	
	/**
	 * 执行数据请求
	 */
	public void doDataRequest(String url,ResponseCallback callback){
		// With a null or empty URL no request is sent and the callback never runs.
		if(!TextUtils.isEmpty(url)){
			HttpRequest.get().url(url).build().execute(callback);
		}
	}

	/**
	 * Adapts the string callback so the listener gets the requested URL together with the raw
	 * response body.
	 */
	public void doDataRequest(final String url, final Listener<VolleyResponse> listener) {
		doDataRequest(url, new ResponseCallback() {
			@Override
			public void onResponse(String response) {
				listener.onResponse(new VolleyResponse(url, response));
			}
		});
	}
	
	
	public void showToast(int resId) {
		showToast(getResources().getString(resId));
	}

	public void showToast(String text){
		// Null or empty text shows no toast.
		if(!TextUtils.isEmpty(text)){
			Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {

		// Returns false so key events go on to the default handling.
		return false;
	}
}
