/*
 * Reports the uploader's task list to its listener with a null error, which SingleUploadCallback
 * reads as success; with no listener set, nothing is called.
 */
package me.garsavio.model.api;

class UploadSuccessRunnable implements Runnable {

    final MediaUploader uploader;

    UploadSuccessRunnable(MediaUploader mediaUploader) {
        this.uploader = mediaUploader;
    }

    public void run() {
        if (this.uploader.mListener != null) {
            this.uploader.mListener.onUploadReturn(this.uploader.mTasksList, null);
        }
    }
}
