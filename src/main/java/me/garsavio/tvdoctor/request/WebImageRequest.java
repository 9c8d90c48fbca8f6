/*
 * Loads a web image through a bitmap cache before falling back to a download. execute asks the
 * BitmapCache for a bitmap first. On a hit it builds a successful empty response itself and hands
 * the bitmap to the ImageRequest. On a miss it runs the parent download, after which
 * readInputStream decodes the saved file through the cache and stores it. parseResponseString asks
 * the cache once more for the bitmap it returns.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.InputStream;

import org.apache.http.HttpStatus;

import me.garsavio.fileutil.TempFileManager;
import me.garsavio.g7anno.network.http.a.HttpResponse2;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.app.AppConfig;
import me.garsavio.tvdoctor.image.BitmapCache;
import me.garsavio.tvdoctor.image.ImageRequest;

public class WebImageRequest extends ImageDownloadRequest {

	protected BitmapCache mImageStore;
	protected ImageRequest mWebImage;
	/**
	 * Width and height bounds passed on every getBitmap call in this class.
	 */
	protected int mMaxWidth;
	protected int mMaxHeight;

	public WebImageRequest(String cacheFolder, String url, int type,
			BitmapCache imageStore, ImageRequest webImage, int maxWidth,
			int maxHeight, ApiCallback apiCallback) {
		super(cacheFolder, url, type, apiCallback);
		this.mImageStore = imageStore;
		this.mWebImage = webImage;
		this.mMaxWidth = maxWidth;
		this.mMaxHeight = maxHeight;
	}

	// Uses the cached bitmap when present; otherwise removes the stale local file and downloads again.
	@Override
	public HttpResponse2 execute() {
		Bitmap bitmap = mImageStore.getBitmap(mWebImage, mMaxWidth, mMaxHeight,
				false);
		HttpResponse2 response;
		if (bitmap == null) {
			File localFile = TempFileManager.getImageFile(AppConfig
					.getLocalMediaFileName(mWebImage.getImageURL()));
			if (localFile.exists()) {
				localFile.delete();
			}
			response = super.execute();
		} else {
			// The response built here reports success with code 200 and an empty body, so callers
			// see a normal success although no network call was made.
			response = new HttpResponse2();
			response.setIsSuccess(true);
			response.setContent("");
			response.setHttpCode(HttpStatus.SC_OK);
			Log.w("fucker", "execute setImage");
			mWebImage.setImage(bitmap);
		}
		return response;
	}

	@Override
	protected OperationResult parseResponseString(Context context,
			String responseString) {
		// The response text is not used; the result is whatever the cache returns now, which may
		// be null.
		Bitmap bitmap = mImageStore.getBitmap(mWebImage, mMaxWidth, mMaxHeight,
				false);
		return new OperationResult(bitmap);
	}

	@Override
	protected String readInputStream(int totalLength, String dataEncode,
			InputStream responseStream) {
		try {
			// The parent's return value is discarded. Afterwards the file at mPath is checked and,
			// if it exists, loaded through the cache with the same bounds.
			super.readInputStream(totalLength, dataEncode, responseStream);
			File imageFile = new File(mPath);
			if (imageFile.exists()) {
				Bitmap bitmap = mImageStore.getBitmap(mWebImage, mMaxWidth,
						mMaxHeight, false);
				if (bitmap != null) {
					Log.w("fucker", "readInputStream setImage");
					mWebImage.setImage(bitmap);
					// Stores the decoded bitmap under the file path as key.
					mImageStore.putBitmap(mPath, bitmap);
				}
			}
		} catch (Exception e) {
		}
		// Any exception is swallowed, so this returns "" whether or not the image loaded.
		return "";
	}

}
