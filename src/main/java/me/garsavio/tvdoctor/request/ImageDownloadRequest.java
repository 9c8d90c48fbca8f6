/*
 * Downloads an image from a URL into a file at a given path, and reuses that file when it already
 * exists and is non-empty. execute checks the target file first and, if it finds one, returns a
 * made-up successful 200 response with empty content and makes no network call. Otherwise the
 * inherited request runs and passes the body stream to readInputStream. That method writes the
 * bytes to path + ".temp", reports progress through mTask, and renames the temp file onto the path
 * only if the download was not canceled and the size check passed.
 */
package me.garsavio.tvdoctor.request;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import me.garsavio.g7anno.network.http.a.HttpResponse2;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api2.ModelRequest;

/**
 * 图片下载
 */
public class ImageDownloadRequest extends ModelRequest {

	/**
	 * Size in bytes of each chunk read from the response stream and written to the temp file.
	 */
	protected static int BUFFER_SIZE = 4096;
	protected static final String MEDIA_PREFIX = "/media/";

	protected String mPath = null;
	protected int mPriority = -1;

	/**
	 * 下载图片请求
	 * @param url 获取图片url
	 * @param path 图片存储位置
	 * @param priority 优先级
	 * @param callback
	 */
	public ImageDownloadRequest(String url, String path, int priority, ApiCallback callback) {
		super(url, null, callback);
		Log.w("imageview", "imageUrl--->createurl:"+url);
		Log.w("imageview", "imageUrl--->createpath:" + path);
		mPath = path;
		mPriority = priority;
	}

	@Override
	public HttpResponse2 execute() {
		HttpResponse2 resp = null;
		if (!TextUtils.isEmpty(mPath)) {
			File file = new File(mPath);
			// A zero-length file is not taken as cached, so an empty leftover at the path is
			// downloaded again.
			if (file.exists() && file.length() > 0) {
				resp = new HttpResponse2();
				resp.setIsSuccess(true);
				resp.setContent("");
				resp.setHttpCode(HttpURLConnection.HTTP_OK);
				return resp;
			}
		}

		resp = super.execute();
		return resp;
	}

	@Override
	protected boolean followRedirects() {
		return true;
	}

	protected int getPriority() {
		return mPriority;
	}

	@Override
	protected String getUrl() {
		String uriQuery  = buildUrlQuery();
		StringBuilder urlBuilder = new StringBuilder();
		// Absolute http or https URLs are used as given; a relative one gets the server address plus
		// "/media/" unless it already starts with it, e.g. "a/b.png" becomes server +
		// "/media/a/b.png".
		if (!uriQuery.startsWith("http://") && !uriQuery.startsWith("https://")) {
			urlBuilder.append(getServerAddress());

			if (!uriQuery.startsWith(MEDIA_PREFIX)){
				urlBuilder.append(MEDIA_PREFIX);
			}
		}
		urlBuilder.append(uriQuery);
		appendStatInfo(urlBuilder);
		return urlBuilder.toString();
	}

	protected boolean needStatInfo() {
		return false;
	}

	@Override
	protected String readInputStream(int contentLength, String encoding, InputStream inputStream) {
		File tempFile = null;
		if (!TextUtils.isEmpty(mPath)) {
			Log.w("imageview", "imageUrl----->file:" + mPath);
			BufferedInputStream in = null;
			FileOutputStream out = null;
			try {
				// Writing to a ".temp" file beside the target keeps a partial download away from
				// mPath, which execute would otherwise take as a finished image.
				tempFile = new File(mPath + ".temp");
				if (!tempFile.exists()) {
					if (!tempFile.getParentFile().exists()) {
						tempFile.getParentFile().mkdirs();
					}
					tempFile.createNewFile();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			in = new BufferedInputStream(inputStream);
			int read = 0;
			byte b[] = new byte[BUFFER_SIZE];
			try {
				out = new FileOutputStream(mPath + ".temp");
				int totalRead = 0;

				// 已下载大小是否等于内容长度
				boolean flag = true;
				while ((read = in.read(b)) != -1) {
					if (!isCanceled()) {
						out.write(b, 0, read);

						totalRead += read;
						if (mTask != null) {
							// When contentLength is not positive, progress
							// reports only the running total and no size check is made.
							if (contentLength > 0) {
								mTask.publishProgress(new Integer[]{totalRead, contentLength});
								// flag is overwritten on every chunk, so only the final total
								// counts; e.g. contentLength 10000 with 9000 bytes read leaves it
								// false. It is updated only while mTask is set, so with no task it
								// stays true.
								flag = (totalRead == contentLength);
							} else {
								mTask.publishProgress(new Integer[]{totalRead});
							}
						}

						try {
							// Pauses 10 ms after each chunk, so a 1 MB image (256 chunks of 4096
							// bytes) spends about 2.5 s sleeping in total.
							Thread.sleep(10);
						} catch(InterruptedException ignore) {}
					} else {
						//如果下载取消了:
						if (tempFile.exists()) {
							tempFile.delete();
						}
						break;
					}
				}
				if (isCanceled()) {
					if (tempFile != null) {
						tempFile.delete();
					}
				}else {
					if (!flag) {
						// Throwing here lands in the catch below, which deletes the temp file and
						// rethrows.
						throw new IOException("Downloaded size does not match content length!");
					} else {
						tempFile.renameTo(new File(mPath));
					}
				}
			} catch (IOException e) {
				if (tempFile != null) {
					tempFile.delete();
				}
				// sneakyThrow rethrows the IOException as it is, even though this override
				// declares no checked exceptions.
				throw sneakyThrow(e);
			} finally {
				try {
					if (out != null) {
						out.close();
					}
				} catch (IOException e) {
					// Do nothing
				}

				try {
					if (in != null) {
						in.close();
					}
				} catch (IOException e) {
					// Do nothing
				}
			}
			// The image is stored on disk, so the response text is always empty.
			return "";
		} else {
			return "";
		}
	}

	/**
	 * 不声明受检异常而原样抛出
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The generic cast lets a checked exception pass the compiler unchecked; the
		// RuntimeException return type exists only so callers can write "throw sneakyThrow(e)".
		throw (T) thrown;
	}
}
