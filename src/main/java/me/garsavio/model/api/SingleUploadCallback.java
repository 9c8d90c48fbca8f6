/*
 * Reduces a batch upload result to a single success call. The subclass sees only the first item in
 * the collection's iteration order. Null, empty or failed results are dropped silently.
 */
package me.garsavio.model.api;

import java.util.Collection;

public abstract class SingleUploadCallback implements UploadCallback {
	
	@Override
	public void onUploadReturn(Collection<UploadItem> results, Exception error) {
		if (results == null || results.isEmpty()) {
			return;
		}
		if (error != null) {
			return;
		}
		
		onSuccess((UploadItem)results.toArray()[0]);
	}
	
	protected abstract void onSuccess(UploadItem result);

}
