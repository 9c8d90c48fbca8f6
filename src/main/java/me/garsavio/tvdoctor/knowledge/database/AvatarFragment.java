/*
 * Fragment form of the avatar screen: it draws a gendered front figure with an overlay for the
 * chosen body region, and turns D-pad input into region moves, gender toggles and a jump to the
 * symptoms screen. initView reads the gender extra, forces the front view and installs key and
 * focus listeners. dispatchKeyEvent calls moveBodyPart, setupAvatar and showMask, which keep
 * mCurrentBodyPart inside the shared drawable tables. onResume posts a delayed focus request so
 * the figure gets focus once the screen is showing.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.g7anno.utils.ExtraUtils;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UFragment;
import me.garsavio.tvdoctor.core.UrlStatInfo;

@ContentLayout(id = R.layout.activity_avatar)
public class AvatarFragment extends UFragment {
	/**
	 * The key strings match those of AvatarActivity, so the same intent extras are read by both
	 * screens.
	 */
	private static final String KEY_IS_MALE = "me.garsavio.tvdoctor.knowledge.database.AvatarActivity.KEY_IS_MALE";
	private static final String KEY_IS_FRONT = "me.garsavio.tvdoctor.knowledge.database.AvatarActivity.KEY_IS_FRONT";

	@ViewId(id=R.id.avatar_imageview_body)
	ImageView mAvatarView;

	@ViewId(id=R.id.avatar_imageview_mask)
	ImageView mMaskView;
	/**
	 * Index into the drawable tables, with -1 meaning no region chosen; showMask and moveBodyPart
	 * both treat -1 as 0.
	 */
	int mCurrentBodyPart = 0;
	boolean mIsMale;
	private boolean mIsFront;

	/**
	 * All four tables keep one region order and one length, so an index stays valid when the
	 * gender is toggled.
	 */
	private int[] mFrontMaleBodyParts = new int[]{
			R.drawable.avatar_male_front_head,
			R.drawable.avatar_male_front_neck,
			R.drawable.avatar_male_front_shoulder,
			R.drawable.avatar_male_front_chest,
			R.drawable.avatar_male_front_arm,
			R.drawable.avatar_male_front_waist,
			R.drawable.avatar_male_front_pelvis,
			R.drawable.avatar_male_front_pit,
			R.drawable.avatar_male_front_leg,
			R.drawable.avatar_male_front_foot,
	};
	private int[] mBackMaleBodyParts = new int[]{
			R.drawable.avatar_male_back_head,
			R.drawable.avatar_male_back_neck,
			R.drawable.avatar_male_back_shoulder,
			R.drawable.avatar_male_back_back,
			R.drawable.avatar_male_back_arm,
			R.drawable.avatar_male_back_waist,
			R.drawable.avatar_male_back_pelvis,
			R.drawable.avatar_male_back_pit,
			R.drawable.avatar_male_back_leg,
			R.drawable.avatar_male_back_foot
	};
	private int[] mFrontFemaleBodyParts = new int[]{
			R.drawable.avatar_female_front_head,
			R.drawable.avatar_female_front_neck,
			R.drawable.avatar_female_front_shoulder,
			R.drawable.avatar_female_front_chest,
			R.drawable.avatar_female_front_arm,
			R.drawable.avatar_female_front_waist,
			R.drawable.avatar_female_front_pelvis,
			R.drawable.avatar_female_front_pit,
			R.drawable.avatar_female_front_leg,
			R.drawable.avatar_female_front_foot,
	};
	private int[] mBackFemaleBodyParts = new int[]{
			R.drawable.avatar_female_back_head,
			R.drawable.avatar_female_back_neck,
			R.drawable.avatar_female_back_shoulder,
			R.drawable.avatar_female_back_back,
			R.drawable.avatar_female_back_arm,
			R.drawable.avatar_female_back_waist,
			R.drawable.avatar_female_back_pelvis,
			R.drawable.avatar_female_back_pit,
			R.drawable.avatar_female_back_leg,
			R.drawable.avatar_female_back_foot
	};

	/**
	 * Wraps around: 0 with offset -1 becomes 9, and 9 with offset +1 becomes 0. From -1 the first
	 * move lands on 0.
	 */
	final void moveBodyPart(int offset) {
		if (mCurrentBodyPart == -1) {
			mCurrentBodyPart = 0;
		} else {
			mCurrentBodyPart += offset;
			if (mCurrentBodyPart < 0) {
				mCurrentBodyPart = mIsFront ? mFrontMaleBodyParts.length - 1 : mBackMaleBodyParts.length - 1;
			} else {
				if (mCurrentBodyPart >= (mIsFront ? mFrontMaleBodyParts.length : mBackMaleBodyParts.length)) {
					mCurrentBodyPart = 0;
				}
			}
		}
		showMask();
	}

	/**
	 * Index 5 gives 13 on the front and 9 on the back, and index 0 always gives 1. Indexes outside
	 * 0 to 9 give 0. Because initView forces mIsFront to true, the front codes are the ones sent
	 * from this fragment.
	 */
	final int reflectDbBodyPart(int bodyPart) {
		int dbBodyPart = 0;
		switch (bodyPart) {
		case 0:
			dbBodyPart = 1;
			break;
		case 1:
			dbBodyPart = 2;
			break;
		case 2:
			dbBodyPart = 10;
			break;
		case 3:
			dbBodyPart = mIsFront ? 7 : 8;
			break;
		case 4:
			dbBodyPart = 12;
			break;
		case 5:
			dbBodyPart = mIsFront ? 13 : 9;
			break;
		case 6:
			dbBodyPart = mIsFront ? 14 : 16;
			break;
		case 7:
			dbBodyPart = 15;
			break;
		case 8:
			dbBodyPart = 17;
			break;
		case 9:
			dbBodyPart = 18;
			break;
		default:
			dbBodyPart = 0;
		}
		return dbBodyPart;
	}

	final void removeMask() {
		mMaskView.setImageDrawable(null);
	}

	private void resetBodypart() {
		mCurrentBodyPart = -1;
		showMask();
	}

	final void setupAvatar() {
		if (mIsMale) {
			mAvatarView.setImageResource(mIsFront ? R.drawable.avatar_male_front : R.drawable.avatar_male_back);
		} else {
			mAvatarView.setImageResource(mIsFront ? R.drawable.avatar_female_front : R.drawable.avatar_female_back);
		}
	}

	/**
	 * Requires mCurrentBodyPart to be -1 or between 0 and 9; any other value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	final void showMask() {
		if (mCurrentBodyPart == -1) {
			mCurrentBodyPart = 0;
		}
		if (mIsMale) {
			mMaskView.setImageResource(mIsFront ?
					mFrontMaleBodyParts[mCurrentBodyPart] : mBackMaleBodyParts[mCurrentBodyPart]);
		} else {
			mMaskView.setImageResource(mIsFront ?
					mFrontFemaleBodyParts[mCurrentBodyPart] : mBackFemaleBodyParts[mCurrentBodyPart]);
		}
	}

	/**
	 * Handles key events for the avatar while it has focus.
	 */
	@Deprecated
	public void dispatchKeyEvent(KeyEvent event) {
		Log.e(this.getClass().getName(), "dispatch Key Event " + event);
		// Only key presses (not releases) are handled, and only while the figure or its overlay
		// has focus, so keys meant for other views pass through untouched.
		if (event.getAction() == KeyEvent.ACTION_DOWN && mAvatarView != null
				&& (mAvatarView.hasFocus() || mMaskView.hasFocus())) {
			int nKeyCode = event.getKeyCode();
			if (nKeyCode == KeyEvent.KEYCODE_DPAD_UP) {
				moveBodyPart(-1);
			} else if (nKeyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
				moveBodyPart(1);
			} else if (nKeyCode == KeyEvent.KEYCODE_DPAD_LEFT || nKeyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
				// Left and right both toggle the gender; the region goes back to the first entry
				// and both images are redrawn before focus returns to the figure.
				mIsMale = !mIsMale;
				setupAvatar();
				mCurrentBodyPart = 0;
				showMask();
				mAvatarView.requestFocus();
			} else if (nKeyCode == KeyEvent.KEYCODE_DPAD_CENTER || nKeyCode == KeyEvent.KEYCODE_ENTER ||
					// vendor-specific key code
					("damai".equals(UrlStatInfo.getInstance(getActivity()).Vendor) && nKeyCode == 206)) {
				// Passes the body-part code for the current index, and gender as 1 for male and 2
				// for female.
				ActivityRouter.open(getActivity(), SymptomsActivity.class,
						"bodypart", reflectDbBodyPart(mCurrentBodyPart), "gender", mIsMale ? 1 : 2);
			}
		}
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		mIsMale = ExtraUtils.get(getActivity(), KEY_IS_MALE, true);
		// The side is fixed to front here, whatever extra the caller passes.
		mIsFront = true;
		setupAvatar();

		mAvatarView.setOnKeyListener(new AvatarFragmentKeyListener(this));
		mAvatarView.setOnFocusChangeListener(new AvatarFragmentFocusListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs AvatarFocusRequester with this fragment after 300 ms on the safe handler each time
		// the fragment resumes.
		getSafeHandler().postDelayed(new AvatarFocusRequester(this), 300l);
	}

	@Override
	public void onViewCreated(View container, Bundle savedInstanceState) {
		super.onViewCreated(container, savedInstanceState);
		container.invalidate();
	}
}
