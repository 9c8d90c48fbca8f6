/*
 * A frame layout that draws a focus highlight on top of other views. It uses two children: a back
 * view that carries a shadow drawable, and a FrontView that paints a snapshot of the focused view.
 * Callers pass the target with setFocusedView and place the highlight with moveTo, in this
 * layout's coordinates. They can then run paired zoom-in or zoom-out animations on both layers.
 * The shadow comes from the first styleable attribute or is set in code.
 */
package me.garsavio.tvdoctor.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.StyleableAttrs;

public class FocusMaskView extends FrameLayout {
    private FrontView mFrontView = null; // 前景，绘制焦点View
    private View mBackView = null; // 阴影背景

    private Drawable mShadowDrawable = null;

    /**
     * This constructor has no attributes to parse, so any shadow must be set with
     * setShadowDrawable.
     */
    public FocusMaskView(Context context) {
        super(context);
        this.initView(context);
    }

    public FocusMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
        this.parseAttrs(context, attrs);
    }

    public FocusMaskView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(context);
        this.parseAttrs(context, attrs);
    }

    /**
     * The back view is added first, so it is drawn beneath the front view.
     */
    private void initView(Context context) {
        mBackView = new View(context);
        mFrontView = new FrontView(context);
        this.addView(mBackView);
        this.addView(mFrontView);
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableAttrs.FocusMaskView);
        // Reads index 0 of the FocusMaskView styleable as a drawable resource. A value of 0 means
        // it was not set, so no shadow is applied.
        int num = a.getResourceId(0, 0);
        if (num != 0) {
            this.setShadowDrawable(num);
        }
        a.recycle();
    }

    public void clearFocusedView() {
        mFrontView.clear();
    }

    public void clearShadowDrawable() {
        mBackView.setBackgroundDrawable(null);
    }

    @Override
    public void invalidate() {
        super.invalidate();
        mFrontView.invalidate();
    }

    // 移动焦点框，前景放大1.1倍并居中于指定区域
    public void moveTo(int left, int top, int width, int height) {
        Log.e("RECT", left + ", " + top + ", " + width + ", " + height);
        // 移动前景
        LayoutParams frontParam = (LayoutParams) mFrontView.getLayoutParams();
        // For example, a 200x100 target becomes a 220x110 front view with margins of left-10 and
        // top-5, keeping it centred. The product is truncated, so a width of 205 gives 225.
        int frontWidth = (int) (width * 1.1);
        int frontHeight = (int) (height * 1.1);
        frontParam.leftMargin = left - (frontWidth - width) / 2;
        frontParam.topMargin = top - (frontHeight - height) / 2;
        frontParam.width = frontWidth;
        frontParam.height = frontHeight;
        mFrontView.setLayoutParams(frontParam);

        // 移动背景
        int backgroundWidth = frontWidth
                + this.getResources().getDimensionPixelSize(
                        R.dimen.mask_view_shadow_padding) * 2;
        int backgroundHeight = frontHeight
                + this.getResources().getDimensionPixelSize(
                        R.dimen.mask_view_shadow_padding) * 2;
        LayoutParams param = (LayoutParams) mBackView.getLayoutParams();
        param.leftMargin = left - (backgroundWidth - width) / 2;
        param.topMargin = top - (backgroundHeight - height) / 2;
        param.width = backgroundWidth;
        param.height = backgroundHeight;
        mBackView.setLayoutParams(param);
    }

    /**
     * Passing a different view discards the front view's cached snapshot, so the next draw
     * captures the new target.
     */
    public void setFocusedView(View focusedView) {
        mFrontView.setFocusedView(focusedView);
    }

    public void setSelectRect(Rect rect) {
        mFrontView.setSelectRect(rect);
    }

    /**
     * Looks up the drawable through this view's context resources.
     */
    public void setShadowDrawable(int res) {
        this.setShadowDrawable(this.getContext().getResources()
                .getDrawable(res));
    }

    public void setShadowDrawable(Drawable drawable) {
        mBackView.setBackgroundDrawable(drawable);
    }

    public void startZoomIn() {
        this.startZoomIn(null);
    }

    /**
     * Both layers start their animations together, but the listener is attached only to the shadow
     * animation. Its callbacks therefore follow the shadow's timing.
     */
    public void startZoomIn(Animation.AnimationListener listener) {
        this.postInvalidate();
        // 内容缩放
        Animation contentAnimation = AnimationUtils.loadAnimation(
                this.getContext(), R.anim.mask_content_zoom_in);
        mFrontView.startAnimation(contentAnimation);

        // 背景缩放
        Animation shadowAnimation = AnimationUtils.loadAnimation(
                this.getContext(), R.anim.mask_shadow_zoom_in);
        shadowAnimation.setAnimationListener(listener);
        mBackView.startAnimation(shadowAnimation);
    }

    public void startZoomOut() {
        this.startZoomOut(null);
    }

    /**
     * Same pairing as startZoomIn: the listener follows only the shadow animation.
     */
    public void startZoomOut(Animation.AnimationListener listener) {
        this.postInvalidate();
        // 内容缩放
        Animation contentAnimation = AnimationUtils.loadAnimation(
                this.getContext(), R.anim.mask_content_zoom_out);
        mFrontView.startAnimation(contentAnimation);

        // 背景缩放
        Animation shadowAnimation = AnimationUtils.loadAnimation(
                this.getContext(), R.anim.mask_shadow_zoom_out);
        shadowAnimation.setAnimationListener(listener);
        mBackView.startAnimation(shadowAnimation);
    }
}
