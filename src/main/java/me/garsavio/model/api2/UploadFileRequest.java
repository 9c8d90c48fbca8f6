/*
 * Uploads one file with a "type" text field to "/files/upload/" as a multipart/form-data POST and
 * maps the reply into UploadFileResult. The boundary set at construction appears both in the
 * Content-Type header from getContentType and in every part of the body, so the two must match.
 * writeOutputStream writes the field part, then the file part, then the closing boundary. Text
 * goes through a UTF-8 PrintWriter, while file bytes go straight to the raw stream.
 */
package me.garsavio.model.api2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URLConnection;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.g7anno.network.http.a.HttpRequest2;
import me.garsavio.model.api.ApiCallback;

@HttpRequest2(method = HttpMethod.POST)
public class UploadFileRequest extends ModelRequest {

    private static int BUFFER_SIZE = 4096;
    protected static final String LINE_FEED = "\r\n";
    protected String mBoundary = null;
    protected String mFile = null;
    protected String mType = null;

    public UploadFileRequest(String type, String file, ApiCallback callback) {
        super("/files/upload/", UploadFileResult.class, HttpMethod.POST, callback);
        // Timestamp-based boundary, e.g. "===123===", fixed for the request's lifetime.
        mBoundary = "===" + System.currentTimeMillis() + "===";
        mFile = file;
        mType = type;
    }

    public void addFilePart(PrintWriter writer, OutputStream outputStream, String uploadFile) {
        try {
            File file = new File(uploadFile);
            writer.append("--" + mBoundary).append(LINE_FEED);
            writer.append("Content-Disposition: form-data; name=\"" + "file" + "\"; filename=\"" + file.getName() + "\"")
                    .append(LINE_FEED);
            writer.append("Content-Type: " + URLConnection.guessContentTypeFromName(uploadFile)).append(LINE_FEED);
            writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
            writer.append(LINE_FEED);
            // Flushing pushes the part headers out before the raw file bytes bypass the writer,
            // keeping them in order.
            writer.flush();

            FileInputStream inputStream = new FileInputStream(file);
            try {
                byte[] buffer = new byte[BUFFER_SIZE];
                int bytesRead = -1;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
            } catch (IOException e) {
                throw e;
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }

            writer.append(LINE_FEED);
            writer.flush();
        } catch (IOException e) {
            // Lets an IOException from opening or reading the file escape undeclared;
            // writeOutputStream's IOException catch still receives it.
            throw rethrowUnchecked(e);
        }
    }

    public void addFormField(PrintWriter writer, String name, String value) {
        writer.append("--" + mBoundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"" + name + "\"")
                .append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=UTF-8").append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.append(value).append(LINE_FEED);
        writer.flush();
    }

    @Override
    protected String getContentType() {
        return "multipart/form-data; boundary=" + mBoundary;
    }

    @Override
    protected boolean needWriteOutput() {
        return true;
    }

    @Override
    protected void setRequestProperty(HttpURLConnection connection) throws ProtocolException {
        super.setRequestProperty(connection);
        connection.setRequestProperty("Connection", "Keep-Alive");
    }

    @Override
    protected void writeOutputStream(OutputStream outputStream) throws IOException {
        PrintWriter writer = null;
        try {
            // Closing this writer in the finally block also closes outputStream.
            writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
            addFormField(writer, "type", mType);
            addFilePart(writer, outputStream, mFile);
            // For boundary B, type "image" and file "/x/a.png", the body is "--B", the type part,
            // "--B" with filename "a.png", the bytes and a CRLF, this CRLF, then "--B--".
            writer.append(LINE_FEED).flush();
            writer.append("--" + mBoundary + "--").append(LINE_FEED);
            writer.flush();
        } catch (IOException e) {
            throw e;
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the original exception is thrown
        // unchanged.
        throw (T) thrown;
    }
}
