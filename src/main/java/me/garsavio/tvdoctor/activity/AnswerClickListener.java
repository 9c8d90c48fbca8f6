/*
 * Answer-button handler that answers through CallActivity.onAnswer, then shows the end button in
 * place of the answer button and moves focus to it.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;

class AnswerClickListener implements View.OnClickListener {
	final CallActivity activity;

	AnswerClickListener(CallActivity c) {
		this.activity = c;
	}

	@Override
	public void onClick(View view) {
		
		activity.onAnswer(view);
		
		activity.mBtnEnd.setVisibility(View.VISIBLE);
		activity.mBtnAnswer.setVisibility(View.GONE);
		
		activity.mBtnEnd.requestFocus();
	}

}
