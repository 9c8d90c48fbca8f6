/*
 * Plain holder that pairs an upload task with its remote URL and size, or with an exception.
 */
package me.garsavio.model.api;

public class UploadResult {
	public Exception exception;
	public int height;
	public String remoteUrl;
	public UploadTask task;
	public int width;

}
