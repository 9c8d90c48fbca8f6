/*
 * Keeps decoded bitmaps for a CoverFlowView in an LruCache keyed by item position, with a budget
 * taken from the device memory class. Lookups and inserts go straight to the cache, and clear
 * evicts everything.
 */
package me.garsavio.tvdoctor.view;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.util.Log;

/**
 * 图片缓存
 * 
 * 
 */
class ImageCache {
	final CoverFlowView coverFlow;

	@SuppressLint("NewApi")
	final LruCache<Integer, Bitmap> cache;

	ImageCache(CoverFlowView coverFlow) {
		this.coverFlow = coverFlow;
		this.cache = new BitmapLruCache(this, calculateCacheSize(coverFlow.getContext()));
	}

	private int calculateCacheSize(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		int memClass = am.getMemoryClass(); // 单位M
		// One twenty-first of the per-app memory class, in bytes; for a 64 MB class,
		// 1024*1024*64/21 = 3195660 after integer division.
		int cacheSize = 1024 * 1024 * memClass / 21;
		Log.e("View", "cacheSize == " + cacheSize);
		return cacheSize;
	}

	public Bitmap getBitmap(int position) {
		return cache.get(position);
	}

	public void clear() {
		cache.evictAll();
	}

	/**
	 * 添加缓存
	 * 
	 * @param position
	 * @param bitmap
	 */
	public void putBitmap(int position, Bitmap bitmap) {
		cache.put(position, bitmap);
		// 垃圾回收
		Runtime.getRuntime().gc();
	}

	/**
	 * 移除缓存
	 * @param position
	 * @return
	 */
	public Bitmap removeBitmap(int position) {
		Bitmap bitmap;
		// 参数校验
		if (position < 0 || position >= cache.size()) {
			bitmap = null;
		} else {
			bitmap = cache.remove(position);
		}
		return bitmap;
	}
}
