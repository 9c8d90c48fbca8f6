package me.garsavio.tvdoctor.knowledge.database;

import android.os.Handler;
import android.os.Message;

import java.util.List;

class SymptomsMessageHandler extends Handler {
	final SymptomsListFragment mFragment;

	SymptomsMessageHandler(SymptomsListFragment f) {
		mFragment = f;
	}

	@Override
	public void handleMessage(Message msg) {
		// Only messages with what LOAD_OK carry a symptom list in obj. Every message still reaches the
		// base handler.
		if (msg.what == SymptomsListFragment.LOAD_OK) {
			List symptoms = (List) msg.obj;
			mFragment.showSymptomsList(symptoms);

			// force relayout
			if (mFragment.mViewRect != null && mFragment.mGridLayout != null) {
				// Skipped while the rect or the grid is not set yet.
				mFragment.relayout(mFragment.mGridLayout,
						mFragment.mViewRect.left, mFragment.mViewRect.top,
						mFragment.mViewRect.right, mFragment.mViewRect.bottom);
			}
		}

		super.handleMessage(msg);
	}

}
