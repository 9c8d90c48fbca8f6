/*
 * Turns remote-control key presses on the avatar screen into body-part moves, avatar view changes
 * and the jump to the symptom list, and acts only on ACTION_DOWN events. Up and down step the
 * selected body part by one. Left and right cycle through four avatar views held in the activity's
 * mIsMale and mIsFront flags, then redraw the avatar and show the mask again. A select key opens
 * SymptomsActivity.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.util.KeyHelper;

/**
 * KeyListener
 */
class AvatarActivityKeyListener implements View.OnKeyListener {
    final AvatarActivity activity;

    AvatarActivityKeyListener(AvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        final AvatarActivity activity = this.activity;
        Log.e(getClass().getName(), "onKey " + event);
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            activity.moveBodyPart(-1);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            activity.moveBodyPart(1);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Right steps male front, male back, female front, female back and then male front
            // again; left walks the same cycle backwards, so left on male front gives female back.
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
        } else {
            if (KeyHelper.isSelectKey(activity, keyCode)) {
                // gender is sent as 1 for male and 2 for female; bodypart is the value
                // reflectDbBodyPart returns for the current index.
                ActivityRouter.open(activity, SymptomsActivity.class, "bodypart", activity.reflectDbBodyPart(activity.mCurrentBodyPart),
                        "gender", activity.mIsMale? 1: 2);
            }
        }
        // Returning false leaves the event unconsumed, so default key handling still runs after
        // these actions.
        return false;
    }
}
