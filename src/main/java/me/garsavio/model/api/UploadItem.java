/*
 * One media file in an upload batch; uploadedUrl stays null, and width and height stay 0, until
 * something fills them.
 */
package me.garsavio.model.api;

public class UploadItem {
    public int contentType;
    public int height;
    public String path;
    public String uploadedUrl;
    public int width;

    public UploadItem(String path, int contentType) {
        this.path = path;
        this.contentType = contentType;
        this.uploadedUrl = null;
    }
}
