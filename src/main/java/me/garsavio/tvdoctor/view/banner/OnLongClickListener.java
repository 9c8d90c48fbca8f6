package me.garsavio.tvdoctor.view.banner;

/**
 * 长按View事件监听
 */
public interface OnLongClickListener {
	
    /**
     * 长按View
     * 
     * @param position 对应的位置
     */
    public void onLongClick(int position);
    
}
