/*
 * Spin callbacks that keep the lucky-draw view's screen on from spin start until spin stop.
 */
package me.garsavio.tvdoctor.view;

class ScreenOnCallback implements SpinCallback{
	final LuckyDrawView luckyDrawView;
	ScreenOnCallback(LuckyDrawView luckyDrawView){
		this.luckyDrawView = luckyDrawView;
	}
	@Override
	public void onSpinStart() {
		luckyDrawView.setKeepScreenOn(true);
		
	}

	@Override
	public void onSpinStop() {
		luckyDrawView.setKeepScreenOn(false);
		
	}
	
}
