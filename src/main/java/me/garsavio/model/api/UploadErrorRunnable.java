/*
 * Delivers the uploader's task list to its listener together with the stored exception, and skips
 * delivery when no listener is set.
 */
package me.garsavio.model.api;

class UploadErrorRunnable implements Runnable {

    final MediaUploader uploader;
    final Exception error;

    UploadErrorRunnable(MediaUploader mediaUploader, Exception exception) {
        this.uploader = mediaUploader;
        this.error = exception;
    }
    
    public void run() {
        if (this.uploader.mListener != null) {
            this.uploader.mListener.onUploadReturn(this.uploader.mTasksList, this.error);
        }
    }
}
