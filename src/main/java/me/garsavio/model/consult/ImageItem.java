/*
 * Image entry for a display area, filled by the inherited JSON parsing from the image, url, title,
 * width and height keys and read back through plain getters.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * 图片区域
 *
 */
public class ImageItem extends JsonModel {

    /**
     * 图片的URL
     */
    @JsonField(key = "image")
    private String mImage = "";
    /**
     * 跳转的URL
     */
    @JsonField(key = "url")
    private String mUrl = "";
    /**
     * 图片的说明效果
     */
    @JsonField(key = "title")
    private String mTitle = "";
    /**
     * 图片的实际宽度
     */
    @JsonField(key = "width")
    private int mWidth = 0;
    /**
     * 图片的实际高度
     */
    @JsonField(key = "height")
    private int mHeight = 0;

    /**
     * @return 图片的高度（实际像素）
     */
    public int getHeight() {
        // Width and height are the picture's actual pixel size from the response; they stay 0, and
        // the strings stay empty, until parsing sets them.
        return mHeight;
    }

    /**
     * @return 图片URL
     */
    public String getImage() {
        return mImage;
    }

    /**
     * @return 图片的说明文字
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * @return 图片指向的URL 
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * @return 图片的宽度（实际像素）
     */
    public int getWidth() {
        return mWidth;
    }
}
