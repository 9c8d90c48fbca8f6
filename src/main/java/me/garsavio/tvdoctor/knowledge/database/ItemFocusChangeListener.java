/*
 * Animates list entries on focus changes. A focused entry zooms in and scrolls its text as a
 * marquee. An entry that loses focus zooms out and cuts its text with a trailing ellipsis. The
 * listener must be set on TextView instances, because the view is cast.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import me.garsavio.tvdoctor.R;

class ItemFocusChangeListener implements View.OnFocusChangeListener {
	final KnowledgeListFragment mFragment;
	
	ItemFocusChangeListener(KnowledgeListFragment f) {
		mFragment = f;
	}

	@Override
	public void onFocusChange(View v, boolean bFocused) {
		if (bFocused) {
			// 选中时显示全部文字
			v.startAnimation(AnimationUtils.loadAnimation(
					mFragment.getActivity(), R.anim.home_content_zoom_in));
			((TextView) v).setEllipsize(TextUtils.TruncateAt.MARQUEE);
		} else {
			// 失去焦点时单行显示
			v.startAnimation(AnimationUtils.loadAnimation(
					mFragment.getActivity(), R.anim.home_content_zoom_out));
			((TextView) v).setEllipsize(TextUtils.TruncateAt.END);
		}
	}
}
