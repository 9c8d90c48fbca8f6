package me.garsavio.tvwidget;

// CHECKSTYLE IGNORE THIS LINE
public enum LoadingState {

	/**
	 * Constant order defines the ordinals, and Hide is 0. Reordering the constants changes any
	 * stored ordinal.
	 */
	Hide,

	/**
	 * Loading state
	 */
	Loading,

	Empty,

	Error;

}
