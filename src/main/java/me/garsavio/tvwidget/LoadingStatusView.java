/*
 * A centered vertical panel that shows one LoadingState at a time: a progress bar with text while
 * loading, an image with text when empty or in error, and nothing when hidden. Every constructor
 * parses attributes before building the children, because initView reads the progress bar style
 * and text appearance that parseAttrs stores. All state changes go through the three-argument
 * setStatus; the other setStatus overloads and the show methods only resolve resources and
 * delegate to it. A click on the panel reports the current state to an optional listener.
 */
package me.garsavio.tvwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingStatusView extends LinearLayout implements View.OnClickListener{

	private ProgressBar mProgressBar;
	private TextView mTextView;
	private ImageView mImageView;
	
	private String mDefaultLoadingHint;
	
	private String mDefaultEmptyHint;
	
	private String mDefaultErrorHint;
	
	/**
	 * 0 means no progress bar style was found; initView then uses the default ProgressBar
	 * constructor.
	 */
	private int mProgressBarStyle = 0;
	
	private int mTextAppearance = 0;
	
	/**
	 * Starts at Hide, so the Loading call in initView counts as a change and takes effect.
	 */
	private LoadingState mCurrentStatus = LoadingState.Hide;
	
	private OnStateClickedListener mOnLoadingViewClickListener = null;
	
	/**
	 * The four-argument ProgressBar constructor exists only from API 21, so a parsed style is
	 * applied only on those versions and older devices get the default progress bar.
	 */
	private void initView(Context context, AttributeSet attrs) {
		// The progress bar is built from the progress style parsed from this view's attributes.
		mProgressBar = mProgressBarStyle != 0 && Build.VERSION.SDK_INT >= 21 ? new ProgressBar(context, null, 0, mProgressBarStyle) : new ProgressBar(context);
		
		setGravity(Gravity.CENTER);
		setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout.LayoutParams progressBarLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mProgressBar.setLayoutParams(progressBarLayoutParams);
		LoadingStatusView.this.addView(mProgressBar);
		
		mImageView = new ImageView(context);
		LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mImageView.setLayoutParams(imageViewLayoutParams);
		mImageView.setId(IdResources.loading_view_textview_hint);
		LoadingStatusView.this.addView(mImageView);
		
		mTextView = new TextView(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mTextView.setLayoutParams(layoutParams);
		mTextView.setTextAppearance(getContext(), mTextAppearance);
		// This placeholder is replaced by the loading hint that setStatus sets a few lines below.
		mTextView.setText("11");
		LoadingStatusView.this.addView(mTextView);
		
		// Switches from the initial Hide to Loading, so a newly built panel is visible and shows
		// the progress bar.
		setStatus(LoadingState.Loading, StringResources.default_loading_hint);
		setOnClickListener(this);
		// Top padding of one text size separates the text from the progress bar or image above it.
		mTextView.setPadding(0, getResources().getDimensionPixelSize(DimenResources.text_large), 0, 0);
	}
	
	public LoadingStatusView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		parseAttrs(context, attrs);
		initView(context, attrs);
	}
	
	public LoadingStatusView(Context context, AttributeSet attrs) {
		super(context, attrs);
		parseAttrs(context, attrs);
		initView(context, attrs);
	}

	public LoadingStatusView(Context context) {
		super(context);
		parseAttrs(context, null);
		initView(context, null);
	}

	/**
	 * The first read takes textAppearance and progressBarStyle; the second read replaces
	 * mTextAppearance with this view's own styleable index 0, falling back to a large white text
	 * appearance. Only the progress bar style therefore comes from the first read.
	 */
	private void parseAttrs(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.textAppearance, android.R.attr.progressBarStyle});
		mTextAppearance = typedArray.getResourceId(0, 0);
		mProgressBarStyle = typedArray.getResourceId(1, 0);
		typedArray.recycle();
		
		typedArray = context.obtainStyledAttributes(attrs, StyleableRes.LoadingStatusView);		
		mTextAppearance = typedArray.getResourceId(0, ResourceIds.TextAppearance_Large_White);
		typedArray.recycle();
	}
	
	public LoadingState getStatus() {
		return mCurrentStatus;
	}
	
	public void hide() {
		setStatus(LoadingState.Hide);
	}

	/**
	 * Passes on the state current at the moment of the click; with no listener set, the click does
	 * nothing.
	 */
	@Override
	public void onClick(View v) {
		if(mOnLoadingViewClickListener != null)
			mOnLoadingViewClickListener.onClicked(v, mCurrentStatus);
	}

	/**
	 * Hands the base class an empty state instead of the saved one, so nothing saved for this view
	 * is restored.
	 */
	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(BaseSavedState.EMPTY_STATE);
	}
	
	public void setOnLoadingViewClickListener(OnStateClickedListener l) {
		mOnLoadingViewClickListener = l;
	}
	
	/**
	 * Uses empty text and no image: Loading then clears the text, Empty and Error show a blank
	 * image, and Hide only changes visibility.
	 */
	public void setStatus(LoadingState status) {
		setStatus(status, "", null);
	}
	
	public void setStatus(LoadingState status, int textResId) {
		setStatus(status, getResources().getString(textResId), null);
	}
	
	public void setStatus(LoadingState status, int textResId, int imageResId) {
		setStatus(status, getResources().getString(textResId), getResources().getDrawable(imageResId));
	}
	public void setStatus(LoadingState status, int textResId, Drawable imageDrawable) {
		setStatus(status, getResources().getString(textResId), imageDrawable);
	}
	public void setStatus(LoadingState status, String text, int imageResId) {
		setStatus(status, text, getResources().getDrawable(imageResId));
	}
	/**
	 * A repeated status is ignored entirely. For example, calling showError twice with different
	 * messages keeps the first message, because text and image change only when the status itself
	 * changes.
	 */
	public void setStatus(LoadingState status, String text, Drawable imageDrawable) {
		if(mCurrentStatus != status) {
			mCurrentStatus = status;
			switch (status) {
			case Empty:
			case Error:
				mProgressBar.setVisibility(GONE);
				mImageView.setVisibility(VISIBLE);
				
				// Setting the same params again requests a new layout for the text view.
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mTextView.getLayoutParams();
				mTextView.setLayoutParams(layoutParams);
				mTextView.setText(text);
				// A null drawable leaves the image view empty, although it stays visible.
				mImageView.setImageDrawable(imageDrawable);
				
				setVisibility(VISIBLE);
				break;
			case Loading:
				mProgressBar.setVisibility(VISIBLE);
				mImageView.setVisibility(GONE);
				
				layoutParams = (LinearLayout.LayoutParams)mTextView.getLayoutParams();
				mTextView.setLayoutParams(layoutParams);
				mTextView.setText(text);
				setVisibility(VISIBLE);
				break;
			case Hide:
				// Hide changes only the panel's visibility; the children keep their last text and
				// image.
				setVisibility(GONE);
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Like every show method, this goes through setStatus, so it has no effect while the Empty
	 * state is already shown.
	 */
	public void showEmpty() {
		showEmpty(StringResources.default_empty_hint);
	}
	
	public void showEmpty(int resourceId) {
		setStatus(LoadingState.Empty, resourceId);
	}
	
	public void showError() {
		showError(StringResources.default_network_error);
	}
	
	public void showError(int resourceId) {
		setStatus(LoadingState.Error, resourceId);
	}
	
	public void showLoading() {
		showLoading(StringResources.default_loading_hint);
	}
	
	public void showLoading(int resourceId) {
		setStatus(LoadingState.Loading, resourceId);
	}
	
}
