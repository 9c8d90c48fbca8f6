/*
 * Static Android image helpers with no shared state. adjustHeight defers resizing a view until
 * layout through AspectRatioListener. The decoding helpers use two passes: a bounds-only decode
 * reads the pixel size, a power-of-two sample factor is chosen from it, and the file is reopened
 * and decoded at that reduced size. Other helpers encode bitmaps to PNG bytes, map image URIs to
 * file paths and write downscaled JPEG copies to temp files described by ScaledImage.
 */
package me.garsavio.tvdoctor.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore.Images;
import android.view.View;
import android.widget.ImageView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import me.garsavio.fileutil.FileUtils;
import me.garsavio.fileutil.TempFileManager;

/**
 * Image utilities
 */
public class ImageUtils {

    /**
     * Adjust height of an image view after it has been measured and we know
     * its measured width
     */
    public static void adjustHeight(View imageView, int imageWidth, int imageHeight) {
        // A zero dimension would make the listener divide by zero, so the view is left untouched.
        if (imageWidth == 0 || imageHeight == 0) {
            return;
        }

        // The width is unknown until layout, so the resize waits for the next global layout; the
        // listener takes height before width.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new AspectRatioListener(
                imageView, imageHeight, imageWidth));
    }

    public static void adjustHeight(ImageView imageView) {
        Drawable d = imageView.getDrawable();
        // Without a drawable there is no intrinsic size to copy, so nothing is scheduled.
        if (d != null) {
            adjustHeight(imageView, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value 100; the pixels are read here,
        // before any recycle.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling frees the pixels, so callers must not touch bmp afterwards when needRecycle is
        // true.
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are copied out first; closing a ByteArrayOutputStream does not affect what it
        // has already returned.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return result;
    }

    private static int computeInitialSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // This is the source-to-requested ratio per axis, rounded up, and the larger one wins so
        // that both axes fit. For 1000x600 into 300x300, ceil(3.33)=4 and ceil(2.0)=2, giving 4.
        int w = (int) Math.ceil((double) options.outWidth / reqWidth);
        int h = (int) Math.ceil((double) options.outHeight / reqHeight);
        return w > h ? w : h;
    }

    public static int computeSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int initialSize = computeInitialSampleSize(options, reqWidth, reqHeight);

        int roundedSize;
        // Small factors round up to the next power of two: 3 becomes 4, 5 becomes 8, and 1 stays
        // 1.
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            // Larger factors round up to a multiple of 8 instead: 10 gives 17/8*8 = 16.
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    /**
     * Decode image file, recycle after use
     */
    public static Bitmap decodeFile(String filePath, int reqWidth, int reqHeight) {
        // This stays null when the file cannot be decoded or decoding runs out of memory.
        Bitmap bmp = null;

        // Decode bounds
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // The first pass fills only outWidth and outHeight in opts; no pixel memory is allocated.
        BitmapFactory.decodeFile(filePath, opts);

        // Decode
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        // RGB_565 stores 2 bytes per pixel with no alpha, half of ARGB_8888; the purgeable and
        // input-shareable flags let the platform release pixel memory on older Android releases.
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        // The same opts object is reused, so this must be reset or the second decode would also
        // return no bitmap.
        opts.inJustDecodeBounds = false;
        // A sample size of 1 decodes every pixel at full resolution.
        opts.inSampleSize = 1;
        try {
            bmp = BitmapFactory.decodeFile(filePath, opts);
            if (bmp != null) {
                int testOOM = bmp.getWidth() * bmp.getHeight();
            }
        } catch (OutOfMemoryError e) {
            // Running out of memory while decoding yields null instead of propagating the error.
            bmp = null;
        }

        return bmp;
    }

    public static Bitmap getThumb(String filePath, int maxWidth, int maxHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        FileInputStream in = null;
        try {
            in = new FileInputStream(new File(filePath));
            // This is a bounds-only decode; a missing file returns null, and the stream is closed
            // in finally on every path.
            BitmapFactory.decodeStream(in, null, opts);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            FileUtils.closeQuietly(in);
        }

        int woriginal;
        int horiginal;
        // The shorter side is tested against maxWidth and the longer against maxHeight, whatever
        // the image's orientation.
        if (opts.outWidth <= opts.outHeight) {
            woriginal = opts.outWidth;
            horiginal = opts.outHeight;
        } else {
            woriginal = opts.outHeight;
            horiginal = opts.outWidth;
        }
        int scale = 1;
        // The sample size doubles until both sides fit: 3000x4000 with 800x800 limits goes 1, 2,
        // 4, 8 and stops at 375x500.
        while (woriginal / scale > maxWidth || horiginal / scale > maxHeight) {
            scale *= 2;
        }

        BitmapFactory.Options opts1 = new BitmapFactory.Options();
        // A fresh options object decodes real pixels, keeping every scale-th one; the file is
        // reopened because the first stream was closed.
        opts1.inSampleSize = scale;
        FileInputStream in1 = null;
        try {
            in1 = new FileInputStream(new File(filePath));
            Bitmap image = BitmapFactory.decodeStream(in1, null, opts1);
            return image;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            FileUtils.closeQuietly(in1);
        }
    }

    /**
     * Resolves an image URI to a local file path, returning null for a null URI or when no path
     * can be found.
     */
    public static String imageUri2Path(Activity activity,  Uri imageUri) {
        String imagePath = null;

        if (imageUri == null) {
            return imagePath;
        }

        // URIs that are not content URIs, such as file URIs, already carry the path.
        if (!imageUri.toString().startsWith("content://")) {
            imagePath = imageUri.getPath();            
        } else if (imageUri.toString().startsWith("content://com.google.android.gallery3d")) {
            // Picasa
            imagePath = picasaImageUri2Path(activity, imageUri);
        } else {
            // Other content URIs are queried for the media DATA column; a missing column throws
            // IllegalArgumentException, which is logged and leaves the path null.
            String[] projection = {Images.Media.DATA};
            Cursor cursor = activity.getContentResolver().query(imageUri, projection, null, null,
                    null);
            if (cursor != null) {
                try {
                    int columnIndex = cursor.getColumnIndexOrThrow(Images.Media.DATA);
                    // An empty result leaves the path null; the cursor is closed in finally
                    // whether or not a row was read.
                    if (cursor.moveToFirst()) {
                        imagePath = cursor.getString(columnIndex);
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } finally {
                    cursor.close();
                }
            }
        }

        return imagePath;
    }

    /**
     * Decodes the whole image from the content stream at full size and returns the path
     * TempFileManager.savePic gives for it, or null if the stream cannot be opened.
     */
    public static String picasaImageUri2Path(Context context, Uri imageUri) {
        String imagePath = null;
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(imageUri);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            imagePath = TempFileManager.savePic(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            FileUtils.closeQuietly(in);
        }
        return imagePath;
    }

    public static Bitmap scaleImage(Bitmap origin, float scale) {
        Matrix m = new Matrix();
        m.postScale(scale, scale);
        // Filtering is on, so scaled pixels are smoothed; a scale of 0.5 turns 200x100 into
        // 100x50.
        Bitmap bitmap = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), m, true);
        return bitmap;
    }

    public static String scaleImageTo(String originImageFile, int maxWidth, int maxHeight) {
        ScaledImage scaledImage = scaleImageToWithSize(originImageFile, maxWidth, maxHeight);
        // Keeps only the temp file path and drops the dimensions; the result is null when scaling
        // failed.
        return scaledImage == null? null: scaledImage.imageUri;
    }

    /**
     * Uses the same bounds decode and power-of-two search as getThumb, then writes the sampled
     * bitmap to a temp JPEG file and reports its path and size.
     */
    public static ScaledImage scaleImageToWithSize(String originImageFile, int maxWidth,
            int maxHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        FileInputStream in = null;
        try {
            in = new FileInputStream(new File(originImageFile));
            BitmapFactory.decodeStream(in, null, opts);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            FileUtils.closeQuietly(in);
        }

        int woriginal;
        int horiginal;
        if (opts.outWidth <= opts.outHeight) {
            woriginal = opts.outWidth;
            horiginal = opts.outHeight;
        } else {
            woriginal = opts.outHeight;
            horiginal = opts.outWidth;
        }
        int scale = 1;
        while (woriginal / scale > maxWidth || horiginal / scale > maxHeight) {
            scale *= 2;
        }

        BitmapFactory.Options opts1 = new BitmapFactory.Options();
        opts1.inSampleSize = scale;
        FileInputStream in1 = null;
        try {
            in1 = new FileInputStream(new File(originImageFile));
            Bitmap resizedBmp = BitmapFactory.decodeStream(in1, null, opts1);

            // Save bmp to temp file
            File tempFile = TempFileManager.getTempImageFile();
            BufferedOutputStream outStream = new BufferedOutputStream(new FileOutputStream(
                    tempFile));
            // JPEG at quality 80 keeps the file small; flush and close then push the buffered
            // bytes to the temp file.
            resizedBmp.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
            outStream.flush();
            outStream.close();

            ScaledImage image = new ScaledImage();
            image.imageUri = tempFile.getAbsolutePath();
            // The dimensions come from integer division of the sorted sides, so width holds the
            // shorter side and height the longer: a 4000x3000 source at scale 8 reports 375 by
            // 500.
            image.width = woriginal / scale;
            image.height = horiginal / scale;
            return image;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileUtils.closeQuietly(in1);
        }

        // This is reached only when opening or writing a file threw; the exception is logged and
        // no image is returned.
        return null;
    }
}
