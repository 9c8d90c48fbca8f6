package me.garsavio.base.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapDecoder {

    /**
     * Decodes the file at path, subsampled by a power of two while it stays at least reqWidth by
     * reqHeight. Null when it can't be decoded.
     */
    public static Bitmap decodeFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the image, scaled down to fit in width by height, as a JPEG temp file and returns its
     * path; null when it can't be read or written.
     */
    public static String scaleImageTo(String uri, int width, int height) {
        ScaledImage image = scaleImageToWithSize(uri, width, height);
        return image == null ? null : image.imageUri;
    }

    public static ScaledImage scaleImageToWithSize(String uri, int width, int height) {
        try {
            String path = uri.startsWith("file://") ? uri.substring(7) : uri;
            Bitmap bitmap = decodeFile(path, width, height);
            if (bitmap == null) {
                return null;
            }
            float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
            }
            File out = File.createTempFile("scaled", ".jpg");
            FileOutputStream os = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, os);
            os.close();
            ScaledImage image = new ScaledImage();
            image.imageUri = out.getAbsolutePath();
            image.width = bitmap.getWidth();
            image.height = bitmap.getHeight();
            return image;
        } catch (Exception e) {
            return null;
        }
    }
}
