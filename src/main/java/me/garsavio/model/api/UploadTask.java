/*
 * Holds a file URI and the type code FileUploader branches on: 67 takes the image path and 119 the
 * audio path.
 */
package me.garsavio.model.api;

import android.net.Uri;

public class UploadTask {
	
	public Uri fileUri;
	public int type;
	
	public UploadTask(Uri fileUri, int type) {
		this.fileUri = fileUri;
		this.type = type;
	}
}
