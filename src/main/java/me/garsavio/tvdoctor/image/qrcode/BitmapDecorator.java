/*
 * A single-method contract that takes a bitmap and returns a decorated bitmap.
 */
package me.garsavio.tvdoctor.image.qrcode;

import android.graphics.Bitmap;

public interface BitmapDecorator {
    public Bitmap decorate(Bitmap source);
}
