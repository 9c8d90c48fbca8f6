/*
 * Builds the view animations used across the app, mostly through static factory methods that
 * return a fresh Animation or AnimationSet for the caller to start on a view. Some tween
 * animations are built in code. Others load from R.anim XML, after which their duration is forced
 * to 200 ms and fill is set before and after, so the view holds the end frame. Two methods instead
 * run ObjectAnimators directly on a view and change its real scale properties. getScaleAnimation
 * hands every caller one cached instance. getSettingsAnimation and getTVAnimatorSet both overwrite
 * the shared static tv fields on each call.
 */
package me.garsavio.tvdoctor.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import me.garsavio.tvdoctor.R;

@SuppressLint("NewApi")
public class AnimationHelper {

	/**
	 * Message code that AnimatorHandler switches on.
	 */
	private static final int MSG_VIDEO_ANIMAL = 1;
	static LinearInterpolator LinearInterpolator = new LinearInterpolator();
	private static TranslateAnimation tvTranslateAnimation;
	private static ScaleAnimation tvScaleAnimation;
	private static AlphaAnimation tvAlphaAnimation;
	private static AnimatorSet tvAnimatorSet;
	static AnimationSet tVAnimatorSet;
	private static ScaleAnimation searchOutScaleAnimation;
	private static AnimationSet appAnimatorSet;

	/**
	 * Created at class load with the no-argument Handler constructor, which binds it to the looper
	 * of whichever thread first touches this class.
	 */
	private static Handler handler = new AnimatorHandler();

	public Animation mBigAnimation;
	public Animation mLittleAnimation;

	/**
	 * Widens the view from 1x to 22x over 0 to 900 ms, then moves it 50 px up over 2000 to 4000
	 * ms, so the two stages are separated by a pause.
	 */
	public static AnimationSet getAppAnimationOneSet() {
		AnimationSet animatorSet = new AnimationSet(true);
		// Only X scales, since Y runs from 1 to 1. The pivot is the left edge (x 0) at vertical
		// center (y 0.5), so the view grows rightward.
		ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 22.0f, 1f,1f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scaleAnimation.setDuration(900);
		scaleAnimation.setInterpolator(new LinearInterpolator());
		scaleAnimation.setFillAfter(true);
		scaleAnimation.setStartOffset(0);
		// Absolute pixel offsets: x stays 0 and y goes from 0 to -50.
		TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f,
				0f, -50f);
		translateAnimation.setDuration(2000);
		translateAnimation.setInterpolator(new LinearInterpolator());
		translateAnimation.setFillAfter(true);
		translateAnimation.setStartOffset(2000);

		animatorSet.addAnimation(scaleAnimation);
		animatorSet.addAnimation(translateAnimation);
		
		return animatorSet;
	}

/**
 * Same shape as getAppAnimationOneSet, but the 12x widen runs from 1600 to 2000 ms and ends
 * exactly as the 2000 ms upward move begins.
 */
public static AnimationSet getAppAnimationThreeSet() {
		
		AnimationSet animatorSet = new AnimationSet(true);
		ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 12.0f, 1f,1f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scaleAnimation.setDuration(400);
		scaleAnimation.setInterpolator(new LinearInterpolator());
		scaleAnimation.setFillAfter(true);
		scaleAnimation.setStartOffset(1600);
		TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f,
				0f, -50f);
		translateAnimation.setDuration(2000);
		translateAnimation.setInterpolator(new LinearInterpolator());
		translateAnimation.setFillAfter(true);
		translateAnimation.setStartOffset(2000);

		animatorSet.addAnimation(scaleAnimation);
		animatorSet.addAnimation(translateAnimation);
		
		return animatorSet;
	}
	/**
	 * The 18x widen runs from 700 to 1600 ms, and the move up follows at 2000 ms, the same as in
	 * the other two sets.
	 */
	public static AnimationSet getAppAnimationTwoSet() {

		AnimationSet animatorSet = new AnimationSet(true);
		ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 18.0f, 1f,1f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scaleAnimation.setDuration(900);
		scaleAnimation.setInterpolator(new LinearInterpolator());
		scaleAnimation.setFillAfter(true);
		scaleAnimation.setStartOffset(700);
		TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f,
				0f, -50f);
		translateAnimation.setDuration(2000);
		translateAnimation.setInterpolator(new LinearInterpolator());
		translateAnimation.setFillAfter(true);
		translateAnimation.setStartOffset(2000);

		animatorSet.addAnimation(scaleAnimation);
		animatorSet.addAnimation(translateAnimation);
		
		return animatorSet;
	}

	
	/**
	 * Loads big_anim2 from XML, then overrides its duration to 200 ms. Fill before and after keeps
	 * the first and last frames applied outside the run.
	 */
	public static Animation getBig2Animation(Context context) {
		Animation animation = AnimationUtils.loadAnimation(context,
				R.anim.big_anim2);
		animation.setFillAfter(true);
		animation.setFillBefore(true);
		animation.setDuration(200L);
		return animation;
	}
	
	public static Animation getBigAnimation(Context context) {
		Animation animation = AnimationUtils.loadAnimation(context,
				R.anim.big_anim);
		animation.setFillAfter(true);
		animation.setFillBefore(true);
		animation.setDuration(200L);
		return animation;
	}
	/**
	 * 将视图放大的动画
	 */
	public static void getBigAnimation(View v) {
		// With one target value, each animator starts from the view's current scale. A second call
		// therefore finishes at 1.1 without jumping back to 1.0, and the value stays set once it
		// ends.
		ObjectAnimator scaleAnimatorX  = ObjectAnimator.ofFloat(v,"scaleX",1.1f);
		ObjectAnimator scaleAnimatorY  = ObjectAnimator.ofFloat(v, "scaleY", 1.1f);
		scaleAnimatorX.setDuration(200);
		scaleAnimatorY.setDuration(200);	
		scaleAnimatorX.start();
		scaleAnimatorY.start();
	}
	/**
	 * Built from the same resource and with the same settings as getBigAnimation(Context),
	 * returning a new instance per call.
	 */
	public static Animation getBigAnimationInEnd(Context context) {
		Animation animation = AnimationUtils.loadAnimation(context,
				R.anim.big_anim);
		animation.setFillAfter(true);
		animation.setFillBefore(true);
		animation.setDuration(200L);
		return animation;
	}
	
	/**
	 * Loads little_anim2 and applies the same 200 ms duration and fill settings as the other XML
	 * loaders.
	 */
	public static Animation getLitter2Animation(Context context) {
		Animation animation = AnimationUtils.loadAnimation(context,
				R.anim.little_anim2);
		animation.setFillAfter(true);
		animation.setFillBefore(true);
		animation.setDuration(200L);
		return animation;
	}
	public static Animation getLitterAnimation(Context context) {
		Animation animation = AnimationUtils.loadAnimation(context,
				R.anim.little_anim);
		animation.setFillAfter(true);
		animation.setFillBefore(true);
		animation.setDuration(200L);
		return animation;
	}
	/**
	 * Same resource and settings as getLitterAnimation, returned as a new instance.
	 */
	public static Animation getLitterAnimationInEnd(Context context) {
		Animation animation = AnimationUtils.loadAnimation(context,
				R.anim.little_anim);
		
		animation.setFillAfter(true);
		animation.setFillBefore(true);
		animation.setDuration(200L);
		return animation;
	}
    /**
     * 将视图还原到原始大小的动画
     */
	public static void getLittleAnimation(View v) {
		// Animates from whatever scale the view currently has back to 1.0, which undoes
		// getBigAnimation(View).
		ObjectAnimator scaleAnimatorX  = ObjectAnimator.ofFloat(v,"scaleX",1.0f);
		ObjectAnimator scaleAnimatorY  = ObjectAnimator.ofFloat(v, "scaleY", 1.0f);
		scaleAnimatorX.setDuration(200);
		scaleAnimatorY.setDuration(200);
		
		scaleAnimatorX.start();
		scaleAnimatorY.start();
	}

	/**
	 * One full turn about the view's center every 3000 ms, repeated until cancelled. The linear
	 * interpolator keeps the speed even across the turn.
	 */
	public static RotateAnimation getRotateAnimation() {
		RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, 
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateAnimation.setDuration(3000);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setFillAfter(true);
		rotateAnimation.setFillBefore(true);
		return rotateAnimation;
	}
	

	
	public static ScaleAnimation getScaleAnimation() {
		// Created only on the first call, after which every caller gets this same object, so any
		// later change to it affects all users.
		if (searchOutScaleAnimation == null) {
			searchOutScaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
					Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
			// A 1 ms duration makes the growth to 1.1x about the center effectively instant, and
			// fill after holds it there.
			searchOutScaleAnimation.setDuration(1); // 动画保持的时间
			searchOutScaleAnimation.setInterpolator(new AccelerateInterpolator(
					1f)); // 设置动画插入器

			searchOutScaleAnimation.setFillEnabled(true); // 设置动画 fill 该属性
			searchOutScaleAnimation.setFillAfter(true); // 设置动画 FillAter该属性
		}
		return searchOutScaleAnimation;
	}
	
	public static ScaleAnimation getZoomOutAnimation() {
		// Reverses getScaleAnimation, going from 1.1x to 1x about the center in 1 ms, but builds a
		// new instance on each call.
		ScaleAnimation scaleAnimation = new ScaleAnimation(1.1f, 1.f, 1.1f, 1.f,
				Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(1);// 动画保持的时间
		scaleAnimation.setInterpolator(new AccelerateInterpolator(1f)); // 设置动画插入器
		scaleAnimation.setFillEnabled(true); // 设置动画 fill 该属性
		scaleAnimation.setFillAfter(true); // 设置动画 FillAter该属性
		return scaleAnimation;
	}

	/**
	 * Returns a set holding only a 1000 ms drop from 100 px above into place. As a side effect it
	 * also replaces tVAnimatorSet and tvTranslateAnimation.
	 */
	public static AnimationSet getSettingsAnimation() {
		AnimationSet resultAnimatorSet = new AnimationSet(true);
		tVAnimatorSet = new AnimationSet(true);
		tvTranslateAnimation = new TranslateAnimation(0f,0f,-100.0f,0f);
		tvTranslateAnimation.setStartOffset(0);
		tvTranslateAnimation.setDuration(1000);
		tvTranslateAnimation.setInterpolator(new LinearInterpolator());
		tvTranslateAnimation.setFillAfter(true);
		tVAnimatorSet.addAnimation(tvTranslateAnimation);
		tVAnimatorSet.setRepeatMode(Animation.INFINITE);
		// The same TranslateAnimation instance is now a child of both tVAnimatorSet and the
		// returned set.
		resultAnimatorSet.addAnimation(tvTranslateAnimation);
		
		return resultAnimatorSet;
	}

	public static AnimationSet getTVAnimatorSet() {
		
		
		// Timeline: from 0 to 1000 ms the view drops 100 px into place. From 2000 to 3000 ms it
		// scales to 1.5x about its center while its alpha falls from 0.8 to 0.
		tVAnimatorSet = new AnimationSet(true);
		tvTranslateAnimation = new TranslateAnimation(0f,0f,-100.0f,0f);
		tvTranslateAnimation.setStartOffset(0);
		tvTranslateAnimation.setDuration(1000);
		tvTranslateAnimation.setInterpolator(new LinearInterpolator());
		tvTranslateAnimation.setFillAfter(true);
		tvScaleAnimation = new ScaleAnimation(1, 1.5f, 1, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		
		tvScaleAnimation.setDuration(1000);
		tvScaleAnimation.setInterpolator(new LinearInterpolator());
		tvScaleAnimation.setStartOffset(2000);

		tvAlphaAnimation = new AlphaAnimation(0.8f, 0.0f);
		tvAlphaAnimation.setDuration(1000);
		tvAlphaAnimation.setInterpolator(new LinearInterpolator());
		// Fill after leaves the view at alpha 0 once the set finishes.
		tvAlphaAnimation.setFillAfter(true);
		tvAlphaAnimation.setStartOffset(2000);
		
		tVAnimatorSet.addAnimation(tvTranslateAnimation);
		tVAnimatorSet.addAnimation(tvScaleAnimation);
		tVAnimatorSet.addAnimation(tvAlphaAnimation);
		tVAnimatorSet.setRepeatMode(Animation.INFINITE);
		
		
		return tVAnimatorSet;
	}

	/**
	 * Slides in from 50.4 px left of its position over 800 ms and repeats without end, restarting
	 * from the left each cycle.
	 */
	public static TranslateAnimation getVideoSetAnimation() {
		TranslateAnimation tva = new TranslateAnimation(-50.4f, 0.0f, 0.0f,
				0.0f);
		tva.setDuration(800);
		tva.setRepeatCount(Animation.INFINITE);
		tva.setInterpolator(new LinearInterpolator());
		return tva;
	}

	private static class AnimatorHandler extends Handler {
		public void handleMessage(final Message msg) {
			switch (msg.what) {
			case MSG_VIDEO_ANIMAL:

				break;
			
			}
		}
	}

}
