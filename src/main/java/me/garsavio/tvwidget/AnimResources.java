package me.garsavio.tvwidget;

import me.garsavio.tvdoctor.R;

/**
 * The anim resources this package reaches by name.
 */
public final class AnimResources {
	public static final int mask_content_zoom_in = R.anim.mask_content_zoom_in;
	public static final int mask_content_zoom_out = R.anim.mask_content_zoom_out;
	public static final int mask_shadow_zoom_in = R.anim.mask_shadow_zoom_in;
	public static final int mask_shadow_zoom_out = R.anim.mask_shadow_zoom_out;
}
