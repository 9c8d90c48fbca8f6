/*
 * Vertical image alignment choices: top, bottom, or centered.
 */
package me.garsavio.tvdoctor.view;

/**
 * 
 * 图片纵向对齐方式
 * 
 * 
 */
public enum VerticalAlign {
	TOP, BOTTOM, CENTER_VERTICAL;
}
