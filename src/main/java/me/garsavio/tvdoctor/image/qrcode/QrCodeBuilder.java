/*
 * A fluent QR code builder whose decorator, size and data setters return the builder, and toQRCode
 * produces the bitmap.
 */
package me.garsavio.tvdoctor.image.qrcode;

import android.graphics.Bitmap;

public interface QrCodeBuilder {
    public QrCodeBuilder decorate(BitmapDecorator decorator);
    public QrCodeBuilder withSize(int width, int height);
    public QrCodeBuilder withData(String data);
    public Bitmap toQRCode();
}
