/*
 * Callback interface that receives the position where a scroll finished.
 */
package me.garsavio.tvdoctor.view.banner;

/**
 * 滚动完毕接口
 */
public interface OnScrollFinishedListener {
    public void onScrollFinished(int position);
}
