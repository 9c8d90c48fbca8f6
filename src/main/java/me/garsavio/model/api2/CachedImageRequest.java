/*
 * Loads a web image through a local bitmap cache before falling back to a file download. execute
 * asks the ImageCache for a bitmap at the configured maximum size. On a hit, it builds a
 * successful HttpResponse2 itself and never touches the network. On a miss, it deletes the local
 * media file for the image URL and runs the inherited download. readInputStream and
 * parseResponseString then reload the bitmap from the store and attach it to the ImageItem.
 */
package me.garsavio.model.api2;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.InputStream;

import me.garsavio.fileutil.TempFileManager;
import me.garsavio.base.image.ImageItem;
import me.garsavio.g7anno.network.http.a.HttpResponse2;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.image.ImageCache;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class CachedImageRequest extends FileDownloadRequest{
    
    /**
     * Cache consulted before any download and updated after one; shared by all three overrides.
     */
    protected ImageCache mImageStore;
    /**
     * Size limits passed unchanged to every getBitmap call, so hits and reloads use the same
     * bounds.
     */
    protected int mMaxWidth;
    protected int mMaxHeight;
    /**
     * Receives the decoded bitmap through setImage on both the cache-hit and download paths.
     */
    protected ImageItem mWebImage;

    public CachedImageRequest(String localPath, String urlQuery, int connectionTimeout, ImageCache store, ImageItem webImage,
            int maxWidth, int maxHeight, ApiCallback callback) {
        super(localPath, urlQuery, connectionTimeout, callback);
        
        mImageStore = store;
        mWebImage = webImage;
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
    }
    
    @Override
    public HttpResponse2 execute(){
               
        Bitmap image = mImageStore.getBitmap(mWebImage, mMaxWidth, mMaxHeight, false);
        
        if(image == null){
            
            // Not cached: drop any stale local file and download again
            File file = TempFileManager.getImageFile(AppConfig.getLocalMediaFileName(mWebImage.getImageURL()));
            if(file.exists()){
                file.delete();
            }
            
            return super.execute();
            
        }else{
            
            // A cache hit yields a synthetic response with code 200 and empty content, so callers
            // see success even though no request was sent.
            HttpResponse2 response = new HttpResponse2();
            response.setIsSuccess(true);
            response.setContent("");
            response.setHttpCode(200);
            
            mWebImage.setImage(image);
            
            return response;
        }
    }

    @Override
    protected OperationResult parseResponseString(final Context context, final String resp){
        // Ignores resp entirely and reads the bitmap back from the store; the result holds
        // whatever getBitmap returns, which may be null.
        return new OperationResult(mImageStore.getBitmap(mWebImage, mMaxWidth, mMaxHeight, false));
    }
    
    @Override
    protected String readInputStream(int responseCode, String errorReason, InputStream is) {
        try {
            // The superclass read runs first; only afterwards is the file at mPath checked and
            // decoded.
            super.readInputStream(responseCode, errorReason, is);
            
            File file = new File(mPath);
            if (file.exists()) {
                Bitmap image = mImageStore.getBitmap(mWebImage, mMaxWidth, mMaxHeight, false);
                if (image != null) {
                    mWebImage.setImage(image);
                    // Stores the freshly decoded bitmap under the local path so a later execute
                    // can find it.
                    mImageStore.putBitmap(mPath, image);
                }
            }

        } catch (Exception e) {
        }
        
        // Always returns an empty string, whether or not decoding worked; any exception in the
        // steps above is swallowed.
        return "";
    }
}
