/*
 * Shows a male or female body figure, front or back, and overlays a highlight image for one of ten
 * body regions, so the user can step through regions. onContinueCreate reads gender and side from
 * intent extras, draws the base figure with setupAvatar, and hands key and focus events to
 * listener objects built with this activity. showMask draws the overlay from one of four drawable
 * tables indexed by mCurrentBodyPart. moveBodyPart steps that index with wrap-around, and
 * reflectDbBodyPart turns it into the numeric body-part code.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.os.Bundle;
import android.widget.ImageView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.utils.ExtraUtils;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;

@ContentLayout(id = R.layout.activity_avatar)
public class AvatarActivity extends UActivity {
	private static final String KEY_IS_MALE = "me.garsavio.tvdoctor.knowledge.database.AvatarActivity.KEY_IS_MALE";
	private static final String KEY_IS_FRONT = "me.garsavio.tvdoctor.knowledge.database.AvatarActivity.KEY_IS_FRONT";

	@ViewId(id=R.id.avatar_imageview_body)
	private ImageView mAvatarView;

	@ViewId(id=R.id.avatar_imageview_mask)
	private ImageView mMaskView;
	/**
	 * Index into the drawable tables; -1 means no region is chosen, and both moveBodyPart and
	 * showMask turn it into 0 before use.
	 */
	int mCurrentBodyPart = 0;
	boolean mIsMale;
	boolean mIsFront;

	/**
	 * The four tables list regions in the same order, so one index names the same region whichever
	 * gender or side is shown, and they must stay the same length.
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
	 * Wraps at both ends: at 0 with offset -1 the sum is -1, so it becomes 9; at 9 with offset +1
	 * the sum is 10, so it becomes 0. When nothing is chosen (-1), the first move lands on 0
	 * whatever the offset is.
	 */
	final void moveBodyPart(int offset) {
		if (mCurrentBodyPart == -1) {
			mCurrentBodyPart = 0;
		} else {
			mCurrentBodyPart += offset;
			if (mCurrentBodyPart < 0) {
				// The bound comes from the male tables, which holds for female too only because
				// all four tables have ten entries.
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
	 * Gives the code for a table index, reading mIsFront where front and back differ: for example,
	 * index 3 gives 7 on the front and 8 on the back, and index 6 gives 14 or 16. Any index
	 * outside 0 to 9 gives 0.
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

	/**
	 * Clears only the overlay; mCurrentBodyPart is kept, so the next showMask draws the same
	 * region again.
	 */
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
	 * Needs mCurrentBodyPart to be between 0 and 9 (or -1) by now, or the table lookup throws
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

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		// If an extra is missing, it defaults to true, so a bare launch shows the male front
		// figure.
		mIsMale = ExtraUtils.get(this, KEY_IS_MALE, true);
		mIsFront = ExtraUtils.get(this, KEY_IS_FRONT, true);
		setupAvatar();
		mAvatarView.setOnKeyListener(new AvatarActivityKeyListener(this));
		mAvatarView.setOnFocusChangeListener(new AvatarActivityFocusListener(this));
	}
}
