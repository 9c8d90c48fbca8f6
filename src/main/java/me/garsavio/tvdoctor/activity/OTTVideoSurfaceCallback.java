/*
 * Waits for the drawing surface before loading: surfaceCreated calls
 * OTTVideoActivity.initAndLoadData, and size changes or destruction do nothing.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;
import android.view.SurfaceHolder;

class OTTVideoSurfaceCallback implements SurfaceHolder.Callback {
    final OTTVideoActivity activity;

    OTTVideoSurfaceCallback(OTTVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format,
                               int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Log.i("OTTVideoActivity", "surfaceCreated");
        // Each new surface triggers initAndLoadData again.
        this.activity.initAndLoadData();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
