package me.garsavio.tvdoctor.view.banner;

/**
 * Banner尺寸
 */
public enum LayoutSize {

    /**
     * 尺寸充满布局
     */
    MATCH_PARENT,

    /**
     * 根据View尺寸大小,设置布局的大小
     */
    WRAP_CONTENT

}
