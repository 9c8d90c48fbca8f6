/*
 * Shows one of four loading states in a centered vertical layout: loading (progress bar plus
 * text), empty or error (image plus text), and hidden (the whole view gone). The three children
 * are created in code in the order progress bar, image, text. Every show and setStatus overload
 * ends in setStatus(status, text, drawable), which applies a state only when it differs from the
 * current one. The view starts in Hide, so the loading state set during construction takes effect.
 * A click anywhere on the view passes the current state to the registered listener.
 */
package me.garsavio.tvdoctor.widget;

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

import me.garsavio.tvdoctor.R;
import me.garsavio.tvwidget.LoadingState;
import me.garsavio.tvwidget.OnStateClickedListener;

/**
 * 这个类代表了加载状态界面
 * 这个界面默认有可能会显示四种状态：
 * 1. 加载中
 * 2. 加载失败
 * 3. 空数据
 * 4. 不显示
 *
 */
public class LoadingStatusView extends LinearLayout implements View.OnClickListener {

    private TextView mTextView = null;
    private ImageView mImageView = null;
    private ProgressBar mProgressBar = null;
    private int mProgressBarStyle = 0;
    private int mTextAppearance = 0;
    private LoadingState mCurrentStatus = LoadingState.Hide;
    private OnStateClickedListener mOnLoadingViewClickListener = null;
    private String mDefaultErrorHint;
    private String mDefaultEmptyHint;
    private String mDefaultLoadingHint;

    /**
     * Without attributes parseAttrs is skipped, so the progress style and text appearance stay 0
     * and a default progress bar is built.
     */
    public LoadingStatusView(Context context) {
        super(context);
        initView(context, null);
    }

    public LoadingStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before initView, which reads the progress bar style and text appearance that
        // parseAttrs sets.
        parseAttrs(context, attrs);
        initView(context, attrs);
    }

    /**
     * The styled four-argument ProgressBar constructor exists only from API 21, so older devices,
     * or a style of 0, get a default progress bar.
     */
    private void initView(Context context, AttributeSet attrs) {
        // The progress bar is built from the progress style parsed from this view's attributes.
        mProgressBar = mProgressBarStyle != 0 && Build.VERSION.SDK_INT >= 21 ? new ProgressBar(context, null, 0, mProgressBarStyle) : new ProgressBar(context);
        this.setGravity(Gravity.CENTER);
        this.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mProgressBar.setLayoutParams(layoutParams);
        this.addView(mProgressBar);
        mImageView = new ImageView(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mImageView.setLayoutParams(layoutParams1);
        mImageView.setId(R.id.loading_view_textview_hint);
        this.addView(mImageView);
        mTextView = new TextView(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mTextView.setLayoutParams(layoutParams2);
        mTextView.setTextAppearance(getContext(),mTextAppearance);
        // Placeholder only: the setStatus call below moves from Hide to Loading and replaces this
        // text with the loading hint.
        mTextView.setText("11");
        this.addView(mTextView);
        setStatus(LoadingState.Loading, R.string.default_loading_hint);
        this.setOnClickListener(this);
        // Top padding the size of the text_large dimension spaces the text below the progress bar
        // or image.
        mTextView.setPadding(0, this.getResources().getDimensionPixelSize(R.dimen.text_large), 0, 0);
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        // Values are read by position in the requested array: index 0 is textAppearance, index 1
        // is progressBarStyle, and 0 means unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.textAppearance, android.R.attr.progressBarStyle });
        mTextAppearance = typedArray.getResourceId(0, 0);
        mProgressBarStyle = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        TypedArray typedArray1 = context.obtainStyledAttributes(attrs, R.styleable.LoadingStatusView);
        // Replaces the textAppearance read above on every call, falling back to
        // TextAppearance_Large_White when the first LoadingStatusView attribute is absent.
        mTextAppearance = typedArray1.getResourceId(0, R.style.TextAppearance_Large_White);
        typedArray1.recycle();

    }

    public LoadingState getStatus() {
        return mCurrentStatus;
    }

    public void hide() {
        this.setStatus(LoadingState.Hide);
    }

    @Override
    public void onClick(View v) {
        if (mOnLoadingViewClickListener != null) {
            mOnLoadingViewClickListener.onClicked(v, mCurrentStatus);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The incoming state is ignored and an empty one is passed up, so after recreation the
        // view keeps the state set during construction rather than any saved one.
        super.onRestoreInstanceState(BaseSavedState.EMPTY_STATE);
    }

    public void setOnLoadingViewClickListener(OnStateClickedListener l) {
        mOnLoadingViewClickListener = l;
    }

    public void setStatus(LoadingState status) {
        this.setStatus(status, "", null);
    }

    public void setStatus(LoadingState status, int textID) {
        // getString throws when textID is not a string resource; the drawable is null here, so
        // Empty or Error reached through this path clear the image.
        this.setStatus(status, this.getResources().getString(textID), null);
    }

    public void setStatus(LoadingState status, int textID, int drawableID) {
        this.setStatus(status, this.getResources().getString(textID), this.getResources().getDrawable(drawableID));
    }

    public void setStatus(LoadingState status, int textID, Drawable drawable) {
        this.setStatus(status, this.getResources().getString(textID), drawable);
    }

    public void setStatus(LoadingState status, String text, int drawableID) {
        this.setStatus(status, text, this.getResources().getDrawable(drawableID));
    }

    public void setStatus(LoadingState status, String text, Drawable drawable) {
        // A repeat of the current state does nothing, even with new text or drawable: calling
        // showError twice with different messages keeps the first message.
        if (mCurrentStatus != status) {
            mCurrentStatus = status;
            switch (status) {
                case Loading:
                    mProgressBar.setVisibility(View.VISIBLE);
                    mImageView.setVisibility(View.GONE);
                    // The text view's own parameters are read and set back unchanged, which
                    // requests a new layout.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTextView.getLayoutParams();
                    mTextView.setLayoutParams(layoutParams);
                    mTextView.setText(text);
                    this.setVisibility(View.VISIBLE);
                    break;
                case Empty:
                case Error:
                    mProgressBar.setVisibility(View.GONE);
                    mImageView.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mTextView.getLayoutParams();
                    mTextView.setLayoutParams(layoutParams2);
                    mTextView.setText(text);
                    mImageView.setImageDrawable(drawable);
                    this.setVisibility(View.VISIBLE);
                    break;
                case Hide:
                    // Only the container is hidden; child visibility is left as is and is reset by
                    // the next Loading, Empty or Error.
                    this.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    public void showEmpty() {
        this.showEmpty(R.string.default_empty_hint);
    }

    public void showEmpty(int emptyTextID) {
        this.setStatus(LoadingState.Empty, emptyTextID);
    }

    public void showError() {
        this.showError(R.string.default_network_error);
    }

    public void showError(int errorTextID) {
        this.setStatus(LoadingState.Error, errorTextID);
    }

    public void showLoading() {
        this.showLoading(R.string.default_loading_hint);
    }

    public void showLoading(int loadingID) {
        this.setStatus(LoadingState.Loading, loadingID);
    }

}
