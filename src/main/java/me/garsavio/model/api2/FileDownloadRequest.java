/*
 * Downloads a URL into the file at mPath, skipping the network when that file already holds data.
 * The base request builds the address through getUrl and hands the body stream to readInputStream.
 * That method copies the bytes into mPath plus ".temp" and reports progress through mTask. It
 * renames the temp file onto mPath only when the copy ends uncanceled and complete, so mPath is
 * only ever filled by a finished copy.
 */
package me.garsavio.model.api2;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import me.garsavio.g7anno.network.http.a.HttpResponse2;
import me.garsavio.model.api.ApiCallback;

public class FileDownloadRequest extends ModelRequest {

    protected static int BUFFER_SIZE = 4096;
    protected static final String MEDIA_PREFIX = "/media/";
    protected String mPath = null;
    protected int mPriority = -1;

    public FileDownloadRequest(String url, String path, int priorty, ApiCallback callback) {
        super(url, null, callback);
        mPath = path;
        mPriority = priorty;
    }

    @Override
    public HttpResponse2 execute() {
        // An existing file with at least one byte counts as already downloaded and gets a
        // synthetic 200 response with empty content; a zero-length file is fetched again.
        if (!TextUtils.isEmpty(mPath)) {
            File f = new File(mPath);
            if (f.exists() && f.length() > 0) {
                HttpResponse2 response = new HttpResponse2();
                response.setIsSuccess(true);
                response.setContent("");
                response.setHttpCode(200);
                return response;
            }
        }

        return super.execute();
    }

    @Override
    protected boolean followRedirects() {
        return true;
    }

    @Override
    protected int getPriority() {
        return mPriority;
    }

    @Override
    protected String getUrl() {
        String query = buildUrlQuery();
        StringBuilder sb = new StringBuilder();
        // Absolute http(s) queries pass through unchanged. Relative ones get the server address
        // and, unless they already start with "/media/", that prefix, e.g. "a/b.png" becomes
        // server + "/media/a/b.png".
        if (!query.startsWith("http://") && !query.startsWith("https://")) {
            sb.append(getServerAddress());
            if (!query.startsWith(MEDIA_PREFIX)) {
                sb.append(MEDIA_PREFIX);
            }
        }

        sb.append(query);
        appendStatInfo(sb);
        return sb.toString();
    }

    @Override
    protected boolean needStatInfo() {
        return false;
    }

    @Override
    protected String readInputStream(int length, String charset, InputStream inputStream)
    {
        try {
            if(!TextUtils.isEmpty(mPath))
            {
                File file = new File(mPath+".temp");
                if(!file.exists())
                {
                    if(!file.getParentFile().exists())
                        file.getParentFile().mkdirs();
                    file.createNewFile();
                }

                BufferedInputStream in = null;
                FileOutputStream fos = null;
                try {
                    in = new BufferedInputStream(inputStream);
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int count = 0;
                    int totalSize = 0;
                    boolean downloadFinished = true;
                    fos = new FileOutputStream(mPath+".temp");
                    while ((count = in.read(buffer)) != -1) {
                        // Checked before each chunk is written, so a cancel discards the temp file
                        // without writing the pending chunk.
                        if (isCanceled()) {
                            if(file.exists())
                                file.delete();
                            break;
                        }

                        fos.write(buffer, 0, count);
                        totalSize += count;
                        if (mTask != null) {
                            // With a known length, progress goes out as [received, total] and
                            // completeness is tracked, e.g. length 10000 with 4096-byte reads
                            // reports 4096, 8192, then 10000. Otherwise only [received] is sent
                            // and the size check stays true.
                            if (length > 0) {
                                downloadFinished = totalSize == length;
                                mTask.publishProgress(new Integer[]{totalSize, length});
                            } else
                                mTask.publishProgress(new Integer[]{totalSize});
                        }

                        try {
                            // Pauses 10 ms per chunk, so a 1 MB body in 4096-byte chunks spends at
                            // least about 2.5 s sleeping.
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                        }
                    }

                    if (isCanceled()) {
                        if(file != null)
                            file.delete();
                    }else
                    {
                        // A stream ending at 8192 of 10000 bytes fails here, and the catch below
                        // deletes the temp file.
                        if (!downloadFinished) {
                            throw new IOException("Downloaded size does not match content length!");
                        }
                        file.renameTo(new File(mPath));
                    }
                } catch (IOException e) {
                    if(file != null)
                        file.delete();
                    throw e;
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {}

                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException e) {}
                }
            }

            return "";
        } catch (IOException e) {
            // Lets the checked IOException escape this override, whose signature declares none.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast throws the
        // original exception unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
