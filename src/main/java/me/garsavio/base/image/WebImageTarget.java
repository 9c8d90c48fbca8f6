package me.garsavio.base.image;

import android.graphics.Bitmap;

/**
 * A view that shows an image downloaded from a URL.
 */
public interface WebImageTarget {
    /** Whether url is still the one this target wants. */
    boolean confirmIsValid(String url);

    void imageDownloadStarted(String url);

    /** bitmap is null when the download failed. */
    void imageDownloaded(Bitmap bitmap, String url);

    /** Whether the target wants an image at all. */
    boolean isValid();
}
