/*
 * Holder passed through an image load: the URL, the encryption and caching flags, and the Bitmap
 * that request code stores with setImage for ImageLoadCallback to read.
 */
package me.garsavio.tvdoctor.image;

import android.graphics.Bitmap;

public class ImageRequest {
	private boolean needCache = false;
	private String imageURL = null;
	private Bitmap bitmap = null;
	private boolean needEncrypt = false;

	/**
	 * The one-argument form turns encryption on and caching off, the reverse of the flags
	 * ImageLoader passes.
	 */
	public ImageRequest(String url) {
		this(url, true, false);
	}

	public ImageRequest(String url, boolean encrypt, boolean isNeedCache) {
		this.imageURL = url;
		this.needCache = isNeedCache;
		this.needEncrypt = encrypt;
	}

	public Bitmap getImage() {
		return this.bitmap;
	}

	public String getImageURL() {
		return this.imageURL;
	}

	public boolean isNeedEncrypt() {
		return this.needEncrypt;
	}

	public boolean needCache() {
		return this.needCache;
	}

	public void setImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public void setNeedCache(boolean isNeedCache) {
		this.needCache = isNeedCache;
	}

	public void setNeedEncrypt(boolean isNeedEncrypt) {
		this.needEncrypt = isNeedEncrypt;
	}
}
