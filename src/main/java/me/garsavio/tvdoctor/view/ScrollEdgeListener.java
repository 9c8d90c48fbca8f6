/*
 * Callback pair signalling that scrolling reached the top or the bottom edge.
 */
package me.garsavio.tvdoctor.view;

public interface ScrollEdgeListener {
    void onTop();
    void onBottom();
}
