/*
 * Result of uploadImage: the server's file name, the original URI and the scaled image's size.
 */
package me.garsavio.model.api;

public class UploadedImage {

	public String remoteUrl;
	
	public String localUrl;
	public int localWidth;
	public int localHeight;
}
