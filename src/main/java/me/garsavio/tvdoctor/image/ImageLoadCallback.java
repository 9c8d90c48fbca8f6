/*
 * Carries the result of ImageLoader's background request back to a WebImageTarget. The downloaded
 * Bitmap arrives on the ImageRequest via getImage, not in the OperationResult. Both outcomes go to
 * imageDownloaded with the request URL, and a null Bitmap means failure. A null target is allowed
 * and simply gets no callback.
 */
package me.garsavio.tvdoctor.image;

import android.util.Log;

import me.garsavio.base.image.WebImageTarget;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

class ImageLoadCallback implements ApiCallback {
    final ImageLoader loader;
    final ImageRequest request;
    final WebImageTarget listener;

    ImageLoadCallback(ImageLoader imageloader, ImageRequest imagerequest, WebImageTarget imageloadedlistener) {
        this.loader = imageloader;
        this.request = imagerequest;
        this.listener = imageloadedlistener;
    }

    @Override
    public void operationExecutedFailed(ApiRequest apirequest, Exception exception) {
    	Log.w("imageUrl------", "22222" + this.request.getImageURL());
        if (this.listener != null) {
        	this.listener.imageDownloaded(null, this.request.getImageURL());
        }
    }

    @Override
    public void operationExecutedSuccess(ApiRequest apirequest, OperationResult operationresult) {
    	Log.w("imageUrl------", "111111");
        // A success that left no Bitmap on the ImageRequest is treated as a failure, so the target
        // still hears back, with null.
        if (this.request.getImage() == null) {
            operationExecutedFailed(apirequest, null);
        } else {
        	if (this.listener != null) {
        		Log.w("imageUrl------", "downloadFinish == " + this.request.getImageURL());
	        	this.listener.imageDownloaded(request.getImage(), request.getImageURL());
        	}
        }
    }
}
