/*
 * Drives the body avatar from the remote. Up and down move the selected body part, and left and
 * right step through front and back views of each gender. The confirm key opens the symptom list
 * for the chosen part and gender.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.knowledge.database.SymptomsActivity;
import me.garsavio.tvdoctor.core.UrlStatInfo;

class AvatarKeyListener implements View.OnKeyListener {
	final OTTAvatarActivity activity;

	AvatarKeyListener(OTTAvatarActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		Log.e(this.getClass().getName(), "onKey " + event);
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			// Only up and down are consumed; every other key returns false and still reaches other
			// handlers.
			if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
				activity.moveBodyPart(-1);
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
				activity.moveBodyPart(1);
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
					|| keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
				// Left and right cycle four views: from male front, Right gives male back, then
				// female front, then female back, then male front again; Left walks the same cycle
				// backwards.
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					if (!activity.mIsFront) {
						activity.mIsFront = true;
					} else {
						activity.mIsMale = !activity.mIsMale;
						activity.mIsFront = !activity.mIsFront;
					}
				} else {
					if (activity.mIsFront) {
						activity.mIsFront = false;
					} else {
						activity.mIsMale = !activity.mIsMale;
						activity.mIsFront = !activity.mIsFront;
					}
				}
				activity.setupAvatar();
				activity.showMask();
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
					|| keyCode == KeyEvent.KEYCODE_ENTER || ("damai".equals(UrlStatInfo.getInstance(activity).Vendor) && keyCode == 206)) {
				if (activity.mAvatarView != null && (activity.mAvatarView.hasFocus() || activity.mMaskView.hasFocus())) {
					// Gender is sent as 1 for male and 2 otherwise, and nothing opens unless the
					// avatar or its mask has focus.
					ActivityRouter.open(activity, SymptomsActivity.class,
							"bodypart", activity.reflectDbBodyPart(activity.mCurrentBodyPart),
							"gender",  activity.mIsMale ? 1 : 2);
				}
			}
		}
		return false;
	}
}
