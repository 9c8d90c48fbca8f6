/*
 * Holds three touch-mode constants, NONE, DRAG and ZOOM, plus the CallActivity it was created for.
 */
package me.garsavio.tvdoctor.activity;

public class TouchState {

	public static final int NONE = 0x01;
	public static final int DRAG = 0x02;
	public static final int ZOOM = 0x03;

	final CallActivity activity;

	public TouchState(CallActivity activity) {
		this.activity = activity;
	}

}
