package me.garsavio.tvdoctor.view;

/**
 * Events from CoverFlowView; V fixes the adapter type shared by view and listener.
 */
public interface CoverFlowListener<V extends CoverFlowAdapter> {

	/**
	 * 正中间的view被点击
	 * 
	 * @param coverFlow
	 * @param position
	 */
	void topImageClicked(CoverFlowView<V> coverFlow, int position);

	/**
	 * View刷新完毕
	 */
	void invalidationCompleted();

	/**
	 * 正中间的view的位置信息
	 * 
	 * @param coverFlow
	 * @param topIndex
	 * @param left
	 * @param top
	 * @param width
	 * @param height
	 */
	void imageOnTop(CoverFlowView<V> coverFlow, int topIndex, float left, float top, float width,
			float height);

}
