/*
 * Holds one fixed integer resource identifier as a compile-time constant.
 */
package me.garsavio.tvwidget;

public final class IntegerResources {

	public static final int abc_max_action_buttons = 2131427328;

}
