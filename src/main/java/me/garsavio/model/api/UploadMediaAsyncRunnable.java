/*
 * Calls uploadMedia on the stored uploader, passing the application context derived from the
 * stored context rather than that context itself.
 */
package me.garsavio.model.api;

import android.content.Context;

class UploadMediaAsyncRunnable implements Runnable {

    final MediaUploader uploader;
    final Context context;

    UploadMediaAsyncRunnable(MediaUploader mediaUploader, Context context) {
        this.uploader = mediaUploader;
        this.context = context;
    }
    
    public void run() {
        this.uploader.uploadMedia(this.context.getApplicationContext());
    }
}
