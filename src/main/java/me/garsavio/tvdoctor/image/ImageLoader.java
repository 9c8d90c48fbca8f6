/*
 * Loads images by URL into views or listeners. It first tries BitmapCache, which returns a weakly
 * held copy or decodes an existing local file. Otherwise it sends a WebImageRequest to an
 * OperationRunner, which reports back through ImageLoadCallback. A URL maps to its local file
 * through AppConfig.getLocalMediaFileName and TempFileManager, the same mapping BitmapCache uses.
 * One process-wide instance holds the cache and the runner, and syncLoadImage is a blocking
 * alternative that downloads over a URLConnection.
 */
package me.garsavio.tvdoctor.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import me.garsavio.fileutil.TempFileManager;
import me.garsavio.base.image.WebImageTarget;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.model.app.AppConfig;
import me.garsavio.tvdoctor.request.WebImageRequest;
import me.garsavio.tvdoctor.widget.WebImageView;

public class ImageLoader {
	private static ImageLoader instance = null;
	private Context mContext;
	protected OperationRunner mScheduler = null;
    private BitmapCache mStore = new BitmapCache();

    private ImageLoader(Context context) {
    	mContext = context;
        mScheduler =  new OperationRunner(context.getApplicationContext());
    }

    /**
     * Lazy singleton: the first caller's Context is kept and later ones are ignored, while the
     * runner gets the application context.
     */
    public static ImageLoader getInstance(Context context) {
    	if (instance == null) {
			instance = new ImageLoader(context);
		}
		return instance;
    }

    public void clearBittmapInMemory() {
        mStore.clearBittmapInMemory();
    }

    /**
     * Loads the image at url into a plain ImageView, decoded at the view's wanted size; no url, no image.
     */
    public static void loadImage(String url, Context context, ImageView view) {
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(null);
            return;
        }
        // Both measure specs are 0, which is MeasureSpec.UNSPECIFIED, so this works before layout.
        // The quality of -1 is passed unchanged to WebImageRequest.
        view.measure(0, 0);
        getInstance(context).loadImage(new ImageViewTarget(view, url), new ImageRequest(url, false, true),
                -1, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public void loadImage(String imageUrl, int width, int height) {
    	loadImage(null, new ImageRequest(imageUrl, false, true), -1, width, height);
    }

    /**
     * Steps run in order: skip invalid targets, serve from cache, otherwise start a download. A
     * null listener is allowed and loads without any report.
     */
    public void loadImage(WebImageTarget downloadListener, ImageRequest request,int quality, int width, int height) {
        String filePath = null;

		// A target that reports itself invalid gets nothing, not even a failure callback.
		if (downloadListener != null && !downloadListener.isValid()) {
			return;
		}

		// A cache hit also needs a valid listener. With a null listener this always falls through
		// to a fresh request.
		if (loadImageFromCache(request, width, height, downloadListener)) {
			return;
		}

		// This path is handed to WebImageRequest along with mStore. It matches what
		// BitmapCache.createImageFile returns for the same URL.
		File imageFile = TempFileManager.getImageFile(
				AppConfig.getLocalMediaFileName(request.getImageURL()));
		if (imageFile != null && !TextUtils.isEmpty(imageFile.getAbsolutePath())) {
			filePath = imageFile.getAbsolutePath();
		}

		if (!TextUtils.isEmpty(filePath)) {
			WebImageRequest imageRequest = new WebImageRequest(
					request.getImageURL(), filePath, quality, mStore, request, width, height,
					new ImageLoadCallback(this, request, downloadListener));
			imageRequest.sendOperation(this.mScheduler);
			if (downloadListener != null) {
				downloadListener.imageDownloadStarted(request.getImageURL());
			}
		} else if (downloadListener != null) {
			downloadListener.imageDownloaded(null, request.getImageURL());
		}
    }

	/**
	 * Reads only memory or an existing local file, never the network. Returns true only when a
	 * valid listener has received the cached Bitmap.
	 */
	public boolean loadImageFromCache(ImageRequest request, int width,
			int height, WebImageTarget downloadListener) {
		boolean ret = false;
		Bitmap cachedImage;
		// try to get it from store, won't fetch it from network
		cachedImage = mStore.getBitmap(request, width, height, false);
		if (cachedImage != null && downloadListener != null && downloadListener.isValid()) {
			downloadListener.imageDownloaded(cachedImage, request.getImageURL());
			ret = true;
		}
		return ret;
	}

    /**
     * Decodes any local path through the cache, stored under that same path as key.
     */
    public Bitmap loadLocalImage(String filePath, int width, int height) {
        return mStore.getBitmap(filePath, width, height);
    }

    public void showImage(WebImageView imageView) {
        showImage(imageView, true);
    }
    
    /**
     * Unlike the other overloads, this one sends the image to the supplied listener instead of the
     * view, and always asks for caching.
     */
    public void showImage(WebImageView imageView, WebImageTarget listener) {
		imageView.measure(0, 0);
		ImageRequest request = new ImageRequest(imageView.getImageURL(),
				imageView.isNeedEncrypt(), true);
		loadImage(listener, request, -1,
				imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
	}

    /**
     * The view itself is the target, so WebImageView must be a WebImageTarget. needCache travels
     * on the ImageRequest.
     */
    public void showImage(WebImageView imageView, boolean needCache) {
    	imageView.measure(0, 0);
		ImageRequest request = new ImageRequest(imageView.getImageURL(),
				imageView.isNeedEncrypt(), needCache);
		loadImage(imageView, request, -1,
				imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
    }

	/**
	 * Blocks the calling thread on network I/O, so it cannot run on the main thread. It checks
	 * memory or the local file first, then downloads and decodes at full size. It returns null on
	 * a malformed URL or an I/O failure.
	 */
	public Bitmap syncLoadImage(String url) {
		Bitmap bitmap = null;

		ImageRequest request = new ImageRequest(url, false, true);
		bitmap = mStore.getBitmap(request, -1, -1);
		if (bitmap == null) {
			File imageFile = TempFileManager
					.getImageFile(AppConfig.getLocalMediaFileName(url));
			if (imageFile != null
					&& !TextUtils.isEmpty(imageFile.getAbsolutePath())) {
				try {
					URL httpUrl = new URL(url);
					URLConnection conn;
					conn = httpUrl.openConnection();
					conn.connect();
					InputStream in = conn.getInputStream();
					try {
						bitmap = BitmapFactory.decodeStream(in);
					} finally {
						// The stream is closed even if decoding throws.
						in.close();
					}
					// After any existing file at that path is deleted, the bitmap is cached in
					// memory only, under the local file path. A later getBitmap finds it by that
					// key while the weak reference holds.
					if (imageFile.exists()) {
						imageFile.delete();
					}
					mStore.putBitmap(imageFile.getAbsolutePath(), bitmap);

				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		}

		return bitmap;
	}
}
