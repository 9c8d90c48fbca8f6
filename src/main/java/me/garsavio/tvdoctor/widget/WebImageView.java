/*
 * ImageView that acts as an ImageLoader target. setImageURL records the URL, shows a placeholder
 * and hands the view to ImageLoader. The callbacks compare each result's URL with the current
 * imageURL, so a download for a URL that has since been replaced is dropped. The placeholder is
 * either a bitmap or a resource id, and setting one clears the other.
 */
package me.garsavio.tvdoctor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicInteger;

import me.garsavio.base.image.WebImageTarget;
import me.garsavio.tvdoctor.image.ImageLoader;

public class WebImageView extends ImageView implements WebImageTarget {

    /**
     * Starts true, but the two-argument setImageURL always overwrites it with false.
     */
    private boolean needEncrypt = true;
    static public final AtomicInteger banner_count = new AtomicInteger();

    public WebImageView(Context context) {
        super(context);
    }

    public WebImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WebImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean confirmIsValid(String url) {
        // Matches only the most recent URL, so a reused view rejects results meant for an earlier
        // one.
        return url.equals(imageURL);
    }

    @Override
    public void imageDownloadStarted(String url) {
        // Prefers the bitmap placeholder. If neither placeholder is set, unboxing the null
        // resource id throws, and the catch leaves the current image as it is.
        try {
            if (mDefaultImage != null) {
                setImageBitmap(mDefaultImage);
            } else {
                setImageResource(mDefaultResourceId);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void imageDownloaded(Bitmap bitmap, String url) {
        if (bitmap != null) {
            // A bitmap for an older URL is ignored, so a slow download cannot overwrite a newer
            // image.
            if (url.equals(imageURL)) {
                setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public boolean isValid() {
        return imageURL != null;
    }

    private String imageURL;

    private Integer mDefaultResourceId;

    private Bitmap mDefaultImage;

    public void setDefaultResourceId(Integer resource) {
        // Clearing the bitmap makes the resource the placeholder, since the bitmap is checked
        // first wherever both could apply.
        mDefaultResourceId = resource;
        if (mDefaultImage != null) {
            mDefaultImage = null;
        }
    }

    public void setDefaultImage(Bitmap bitmap) {
        mDefaultImage = bitmap;
        mDefaultResourceId = null;
    }

    public Integer getDefaultResourceId() {
        return mDefaultResourceId;
    }

    public Bitmap getDefaultImage() {
        return mDefaultImage;
    }

    public void setImageURL(String url) {
        // Only records the URL; nothing is loaded or shown.
        this.imageURL = url;
    }

    public String getImageURL() {
        return imageURL;
    }


    public void setImageURL(String url, Context context) {
        setImageURL(url, false, context);
    }

    /**
     * 设置下载图片的url
     *
     * @param url        url
     * @param needEncrypt 是否需要加密
     * @param context    context
     */
    public void setImageURL(String url, boolean needEncrypt, Context context) {
        // A null or empty URL is ignored entirely, so the previous URL, flag and image all stay in
        // place.
        if (!TextUtils.isEmpty(url)) {
            this.imageURL = url;
            this.needEncrypt = needEncrypt;

            Log.w("imageview", "imageUrl----->:" + imageURL);

            // Placeholder order is bitmap, then resource, then empty, so the old image never shows
            // while the new one loads.
            if (mDefaultImage != null) {
                setImageBitmap(mDefaultImage);
            } else if (mDefaultResourceId != null) {
                setImageResource(mDefaultResourceId);
            } else {
                setImageBitmap(null);
            }

            // ImageLoader receives this view as the target, and results come back through
            // imageDownloaded.
            ImageLoader loader = ImageLoader.getInstance(context);
            loader.showImage(this);
        }
    }

    public boolean isNeedEncrypt() {
        return needEncrypt;
    }

    public void setNeedEncrypt(boolean needEncrypt) {
        this.needEncrypt = needEncrypt;
    }
}
