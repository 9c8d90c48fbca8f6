package me.garsavio.tvdoctor.image.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Encodes the data as a black on white QR code of the given size with ZXing, then applies the
 * decorator if one is set. toQRCode returns null when the data cannot be encoded.
 */
public class QrCodeBuilderImpl implements QrCodeBuilder {
    private int mWidth;
    private int mHeight;
    private String mData;
    private BitmapDecorator mDecorator;

    @Override
    public QrCodeBuilder decorate(BitmapDecorator decorator) {
        mDecorator = decorator;
        return this;
    }

    @Override
    public QrCodeBuilder withSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        return this;
    }

    @Override
    public QrCodeBuilder withData(String data) {
        mData = data;
        return this;
    }

    @Override
    public Bitmap toQRCode() {
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(mData, BarcodeFormat.QR_CODE, mWidth, mHeight, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        return mDecorator == null ? bitmap : mDecorator.decorate(bitmap);
    }
}
