/*
 * Click listener that starts the lucky-draw view's spin, whichever view was clicked.
 */
package me.garsavio.tvdoctor.view;

import android.view.View;

class StartClickListener implements View.OnClickListener{
	final LuckyDrawView luckyDrawView;
	
	StartClickListener(LuckyDrawView luckyDrawView){
		this.luckyDrawView = luckyDrawView;
	}

	@Override
	public void onClick(View v) {
		luckyDrawView.start();
	}

}
