/*
 * Reports the uploader's task list to its listener together with a new EmptyUploadException;
 * nothing happens when no listener is set.
 */
package me.garsavio.model.api;

class UploadEmptyResultRunnable implements Runnable {

    final MediaUploader uploader;

    UploadEmptyResultRunnable(MediaUploader mediaUploader) {
        this.uploader = mediaUploader;
    }

    public void run() {
        if (this.uploader.mListener != null) {
            this.uploader.mListener.onUploadReturn(this.uploader.mTasksList, new EmptyUploadException());
        }
    }
}
