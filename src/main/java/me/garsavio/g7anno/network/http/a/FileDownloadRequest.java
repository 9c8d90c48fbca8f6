/*
 * Streams a response body into a file instead of a string, reusing HttpRequest's connection
 * handling. readInputStream copies chunks to the file and reports byte progress; it returns an
 * empty string, so requestResultReturned marks success without calling parseContent and the
 * response holds no data.
 */
package me.garsavio.g7anno.network.http.a;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件下载请求
 *
 */
@HttpRequest2(charset = "utf-8")
public class FileDownloadRequest extends HttpRequest {

    public static final int BUFFER_SIZE = 4096;

    /**
     * Static, so setBufferSize changes the buffer for every instance's later downloads.
     */
    private static int sBufferSize = BUFFER_SIZE;

    private String mFilePath;
    private String mDownloadUrl;

    public FileDownloadRequest(String url, String filePath) {
        mDownloadUrl = url;
        mFilePath = filePath;
    }

    @Override
    protected boolean forceLoad() {
        return false;

    }

    @Override
    protected String getUrl() {
        return mDownloadUrl;
    }

    public static void setBufferSize(int size) {
        sBufferSize = size;
    }

    @Override
    protected String readInputStream(int contentLength, String encoding, InputStream in) {
        if (in == null) {
            return "";
        }

        byte[] buffer = new byte[sBufferSize];
        int len = 0, alreadydone = 0;
        BufferedOutputStream tfstream = null;

        try {
            tfstream = new BufferedOutputStream(new FileOutputStream(new File(mFilePath)));
            // Only -1 ends the loop; a zero-length read writes nothing and keeps reading.
            while ((len = in.read(buffer, 0, buffer.length)) >= 0) {
                // Cancelling stops the copy, yet flush and close still run, leaving the partial
                // file on disk.
                if (isCanceled()) {
                    break;
                }
                if (len > 0) {
                    tfstream.write(buffer, 0, len);
                    alreadydone += len;
                }
                if (mTask != null && contentLength > -1) {
                    // Publishes bytes so far and total, e.g. (4096, 10000) after one full buffer,
                    // whereas the base class publishes a percentage; an unknown length of -1 sends
                    // nothing.
                    mTask.publishProgress(alreadydone, contentLength);
                }
            }
            tfstream.flush();
        } catch (IOException e) {
            // The IOException escapes unchecked and is recorded on the response by execute's
            // catch.
            throw rethrow(e);
        } finally {
            if (tfstream != null) {
                try {
                    tfstream.close();
                } catch (IOException e) {
                }
            }
        }

        return "";
    }

    @Override
    protected Object parseContent(String result) {
        return "";
    }

    // 不声明受检异常而将其原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
