/*
 * Two layout sizing choices: fill the parent or wrap content.
 */
package me.garsavio.tvdoctor.view;

/**
 * 布局参数大小类型
 * 
 * 
 */
public enum LayoutSize {
	MATCH_PARENT, WRAP_CONTENT;
}
