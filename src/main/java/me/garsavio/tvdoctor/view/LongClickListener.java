package me.garsavio.tvdoctor.view;

/**
 * 长按监听
 * 
 * 
 */
public interface LongClickListener {
	/**
	 * 执行长按事件
	 * 
	 * @param pos
	 *            当前位置
	 */
	void onLongClick(int pos);

}
