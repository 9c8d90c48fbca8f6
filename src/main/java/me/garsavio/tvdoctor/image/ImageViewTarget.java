package me.garsavio.tvdoctor.image;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import me.garsavio.base.image.WebImageTarget;

/**
 * Shows the downloaded image of one URL in a plain ImageView; a failed download leaves the view
 * as it was.
 */
class ImageViewTarget implements WebImageTarget {
    final ImageView view;
    final String url;

    ImageViewTarget(ImageView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public boolean confirmIsValid(String url) {
        return TextUtils.equals(this.url, url);
    }

    @Override
    public void imageDownloadStarted(String url) {
    }

    @Override
    public void imageDownloaded(Bitmap bitmap, String url) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
