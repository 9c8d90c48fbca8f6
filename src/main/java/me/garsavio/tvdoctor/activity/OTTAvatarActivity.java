/*
 * Shows a male or female body avatar, front or back, with a mask image over one highlighted body
 * part, for a screen driven by focus and D-pad keys. The four drawable arrays hold ten masks each
 * in the same part order, and mCurrentBodyPart indexes whichever array matches mIsMale and
 * mIsFront. onContinueCreate builds a label view for each of the two sex labels, then calls
 * initView, which resets to the male front view and attaches the avatar's key and focus listeners.
 * Focus on a label sets mIsMale, swaps the base image and redraws the mask. moveBodyPart steps the
 * index with wrap-around and redraws the mask, and reflectDbBodyPart turns an index into a server
 * part id.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;

@ContentView(id = R.layout.activity_avatar)
public class OTTAvatarActivity extends UActivity implements
		View.OnClickListener, View.OnFocusChangeListener {

	
	@ViewBinding(id = R.id.avatar_imageview_body)
	ImageView mAvatarView;
    @ViewBinding(id = R.id.avatar_imageview_mask)
	ImageView mMaskView;

	/**
	 * Display labels for the two sex choices; each label is also stored as the tag of its view,
	 * and onFocusChange compares that tag with the first entry.
	 */
	public String[] types = new String[] { "男性", "女性" };
	
	/**
	 * Index into the current body-part array, 0 to 9; the value -1 means no part yet and is turned
	 * into 0 by moveBodyPart and showMask.
	 */
	int mCurrentBodyPart = 0;
	boolean mIsMale = true;
	/**
	 * Starts false, but initView sets it to true before the avatar's listeners are attached.
	 */
	boolean mIsFront;

	/**
	 * The four arrays share one order (head, neck, shoulder, chest or back, arm, waist, pelvis,
	 * pit, leg, foot), so an index means the same part whichever array is picked.
	 */
	private int[] mFrontMaleBodyParts = new int[] { 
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
	
	private int[] mBackMaleBodyParts = new int[] {
		R.drawable.avatar_male_back_head, 
		R.drawable.avatar_male_back_neck, 
		R.drawable.avatar_male_back_shoulder, 
		R.drawable.avatar_male_back_back, 
		R.drawable.avatar_male_back_arm, 
		R.drawable.avatar_male_back_waist, 
		R.drawable.avatar_male_back_pelvis, 
		R.drawable.avatar_male_back_pit, 
		R.drawable.avatar_male_back_leg, 
		R.drawable.avatar_male_back_foot , 
	};
	
	private int[] mFrontFemaleBodyParts = new int[] { 
			R.drawable.avatar_female_front_head, 
			R.drawable.avatar_female_front_neck, 
			R.drawable.avatar_female_front_shoulder, 
			R.drawable.avatar_female_front_chest, 
			R.drawable.avatar_female_front_arm, 
			R.drawable.avatar_female_front_waist, 
			R.drawable.avatar_female_front_pelvis, 
			R.drawable.avatar_female_front_pit, 
			R.drawable.avatar_female_front_leg, 
			R.drawable.avatar_female_front_foot , 
	};
	
	private int[] mBackFemaleBodyParts = new int[] { 
			R.drawable.avatar_female_back_head, 
			R.drawable.avatar_female_back_neck, 
			R.drawable.avatar_female_back_shoulder, 
			R.drawable.avatar_female_back_back, 
			R.drawable.avatar_female_back_arm, 
			R.drawable.avatar_female_back_waist, 
			R.drawable.avatar_female_back_pelvis, 
			R.drawable.avatar_female_back_pit, 
			R.drawable.avatar_female_back_leg, 
			R.drawable.avatar_female_back_foot, 
	};

	public static final String TAG = "OTTAvatarActivity";

	@Override
	public void onClick(View v) {

	}

	

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		getSexData();
	}

	/**
	 * Inflates one item per label, sets its text and tag, and makes this activity its focus
	 * listener, then finishes setup through initView.
	 */
	private void getSexData() {

		for (int i = 0; i < types.length; i++) {

			LinearLayout ll = (LinearLayout) LayoutInflater.from(this).inflate(
					R.layout.left_tab_view_item_purple, null);
			final TextView autoText = (TextView) ll
					.findViewById(R.id.dis_title);
			ll.setOnFocusChangeListener(this);
			autoText.setText(types[i]);
			ll.setTag(types[i]);
		}

		this.initView();
	}

	
	/**
	 * Moves the highlight by delta; from -1 it jumps to 0 without applying delta. The length
	 * checks use the male arrays, which have ten entries like the female ones, so 9 + 1 = 10 wraps
	 * to 0 and 0 - 1 = -1 wraps to 9.
	 */
	final void moveBodyPart(int delta) {
        if (mCurrentBodyPart == -1) {
            mCurrentBodyPart = 0;
        } else {
        	mCurrentBodyPart += delta;
        	// wrap around at either end
        	if (mCurrentBodyPart < 0) {
        		mCurrentBodyPart = mIsFront ? mFrontMaleBodyParts.length - 1 : mBackMaleBodyParts.length - 1;
        	} else if (mCurrentBodyPart >= (mIsFront ? mFrontMaleBodyParts.length : mBackMaleBodyParts.length)) {
        		mCurrentBodyPart = 0;
        	}
        }
		
		showMask();
	}

	// maps the on-screen body part index to the body part id used by the server
	final int reflectDbBodyPart(int part) {
		// Returns 0 for any index outside 0..9. Indexes 3, 5 and 6 depend on the side shown: 3
		// gives 7 on the front and 8 on the back, 5 gives 13 or 9, and 6 gives 14 or 16. The other
		// indexes map to a single id, for example index 2 always gives 10.
		int serverPart = 0;
		
		switch (part) {
		case 0:
			serverPart = 1;
			break;
		case 1:
			serverPart = 2;
			break;
		case 2:
			serverPart = 10;
			break;
		case 3:
			serverPart = mIsFront ? 7 : 8;
			break;
		case 4:
			serverPart = 12;
			break;
		case 5:
			serverPart = mIsFront ? 13 : 9;
			break;
		case 6:
			serverPart = mIsFront ? 14 : 16;
			break;
		case 7:
			serverPart = 15;
			break;
		case 8:
			serverPart = 17;
			break;
		case 9:
			serverPart = 18;
			break;
		}
		
		return serverPart;
	}

	/**
	 * Clears only the overlay; the base avatar image stays.
	 */
	final void removeMask() {
		mMaskView.setImageDrawable(null);
	}

	/**
	 * Sets the base image from both mIsMale and mIsFront; it does not touch the mask.
	 */
	final void setupAvatar() {
		if (mIsMale) {
			mAvatarView.setImageResource(mIsFront ? R.drawable.avatar_male_front : R.drawable.avatar_male_back);
		} else {
			mAvatarView.setImageResource(mIsFront ? R.drawable.avatar_female_front : R.drawable.avatar_female_back);
		}
	}

	final void showMask() {
		
        // Turns the -1 value into 0 so the array lookup below gets a valid index.
        if (mCurrentBodyPart == -1) {
            mCurrentBodyPart = 0;
        }
		
		if (mIsMale) {
			mMaskView.setImageResource(mIsFront ? mFrontMaleBodyParts[mCurrentBodyPart] : mBackMaleBodyParts[mCurrentBodyPart]);
		} else {
			mMaskView.setImageResource(mIsFront ? mFrontFemaleBodyParts[mCurrentBodyPart] : mBackFemaleBodyParts[mCurrentBodyPart]);
		}
	}

	/**
	 * Always hands the event to the default dispatch, so focus movement and the avatar's own key
	 * listener still receive it.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {

			} else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
				if (this.mIsMale) {
				} else {
				}
			}

		}
		return super.dispatchKeyEvent(event);
	}


	/**
	 * Resets to the male front view; mCurrentBodyPart keeps its current value.
	 */
	protected void initView() {
		mIsMale = true;
		mIsFront = true;
		mAvatarView.setOnKeyListener(new AvatarKeyListener(this));
		mAvatarView.setOnFocusChangeListener(new AvatarFocusListener(this));
	}


	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Reacts only when a label gains focus. The first label's tag selects male and any other
		// tag selects female; the front image for that sex is loaded and the mask is redrawn at
		// the current index.
		if (hasFocus) {
			if ("男性".equals((String) v.getTag())) {
				mIsMale = true;
				mAvatarView.setImageResource(R.drawable.avatar_male_front);
				showMask();
			} else {
				mIsMale = false;
				mAvatarView.setImageResource(R.drawable.avatar_female_front);
				showMask();
			}
		}
	}
}
