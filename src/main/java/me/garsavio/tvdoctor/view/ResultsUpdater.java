package me.garsavio.tvdoctor.view;

/**
 * Moves the scrolling list on by one record, back to the first after the last, and redraws it.
 */
class ResultsUpdater implements Runnable {
	final VerticalScrollTextView view;

	ResultsUpdater(VerticalScrollTextView view) {
		this.view = view;
	}

	@Override
	public void run() {
		int size = view.getList() == null ? 0 : view.getList().size();
		if (size > 0) {
			view.updateIndex((view.index + 1) % size);
			view.invalidate();
		}
	}
}
