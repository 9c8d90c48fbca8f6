/*
 * Three vertical placements: top, bottom and vertically centred.
 */
package me.garsavio.tvdoctor.view.banner;

public enum VerticalAlignment {
    TOP, BOTTOM, CENTER_VERTICAL
}
