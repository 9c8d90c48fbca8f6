/*
 * Handles remote keys on the avatar fragment and acts only on ACTION_DOWN. Up and down move the
 * body part, and right flips gender and redraws; all three are consumed. Every other key, left
 * included, falls through to the confirm check, so left is never consumed here.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.core.UrlStatInfo;

/**
 * 捕捉上、下、右和确认的按键事件
 */
class AvatarFragmentKeyListener implements View.OnKeyListener {
    final AvatarFragment fragment;

    AvatarFragmentKeyListener(AvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        final AvatarFragment activity = this.fragment;
        Log.e(getClass().getName(), "onKey " + event);
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            activity.moveBodyPart(-1);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            activity.moveBodyPart(1);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            activity.mIsMale = !activity.mIsMale;
            activity.setupAvatar();
            activity.showMask();
            return true;
        } else {
            // Confirm means ENTER or DPAD_CENTER, plus keycode 206 only when UrlStatInfo.Vendor
            // equals "damai"; getInstance is called before Vendor is read.
            if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_DPAD_CENTER) {
                UrlStatInfo.getInstance(fragment.getActivity());
                // "damai"渠道额外使用206作为确认键
                if (!"damai".equals(UrlStatInfo.Vendor) || keyCode != 206) {
                    return false;
                }
            }
            // The jump to SymptomsActivity happens only while the avatar or its mask holds focus,
            // and the event is still reported unconsumed.
            if (activity.mAvatarView != null && (activity.mAvatarView.hasFocus() || activity.mMaskView.hasFocus())) {
                ActivityRouter.open(fragment.getActivity(), SymptomsActivity.class, "bodypart", activity.reflectDbBodyPart(activity.mCurrentBodyPart),
                        "gender", activity.mIsMale ? 1 : 2);
            }
        }
        return false;
    }
}
