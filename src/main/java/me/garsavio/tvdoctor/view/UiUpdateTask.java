package me.garsavio.tvdoctor.view;

/**
 * Every second, while the view is on screen, has its handler move the list on.
 */
class UiUpdateTask implements Runnable {
	final VerticalScrollTextView view;

	UiUpdateTask(VerticalScrollTextView view) {
		this.view = view;
	}

	@Override
	public void run() {
		do {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
			view.mHandler.post(view.mUpdateResults);
		} while (view.getWindowToken() != null);
	}
}
