/*
 * Receives a whole upload batch at once, with a null error when the batch succeeded.
 */
package me.garsavio.model.api;

import java.util.Collection;

public interface UploadCallback {
	
	public void onUploadReturn(Collection<UploadItem> results, Exception error);
}
