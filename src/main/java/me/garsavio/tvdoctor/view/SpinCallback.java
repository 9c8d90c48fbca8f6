/*
 * Start and stop hooks the spinner posts around a spin.
 */
package me.garsavio.tvdoctor.view;

interface SpinCallback{
	public void onSpinStart();
	public void onSpinStop();
}
