package me.garsavio.tvdoctor.view;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * Bitmaps by position, bounded by their size in bytes.
 */
class BitmapLruCache extends LruCache<Integer, Bitmap> {
	BitmapLruCache(ImageCache owner, int maxBytes) {
		super(maxBytes);
	}

	@Override
	protected int sizeOf(Integer position, Bitmap bitmap) {
		return bitmap.getByteCount();
	}
}
