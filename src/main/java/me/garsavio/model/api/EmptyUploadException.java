/*
 * Checked exception with no message, which UploadEmptyResultRunnable hands to an UploadCallback.
 */
package me.garsavio.model.api;

public class EmptyUploadException extends Exception {
	
	private static final long serialVersionUID = 1543572223936819649L;

}
