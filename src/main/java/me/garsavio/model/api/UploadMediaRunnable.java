/*
 * Calls uploadMedia on the stored uploader with the stored context's application context, the same
 * call UploadMediaAsyncRunnable makes.
 */
package me.garsavio.model.api;

import android.content.Context;

class UploadMediaRunnable implements Runnable {

    final MediaUploader uploader;
    final Context context;

    UploadMediaRunnable(MediaUploader mediaUploader, Context context) {
        this.uploader = mediaUploader;
        this.context = context;
    }
    
    public void run() {
        this.uploader.uploadMedia(this.context.getApplicationContext());
    }
}
