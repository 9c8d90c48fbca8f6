package me.garsavio.base.image;

import android.graphics.Bitmap;

/**
 * An image known by its URL, given its bitmap once loaded.
 */
public interface ImageItem {
    String getImageURL();

    void setImage(Bitmap image);
}
