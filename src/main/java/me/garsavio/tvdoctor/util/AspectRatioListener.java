/*
 * Resizes a view once, after layout, so its height keeps an image's aspect ratio at the view's
 * measured width. On its first global layout callback it unregisters itself and sets the layout
 * height from width * imageHeight / imageWidth.
 */
package me.garsavio.tvdoctor.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

final class AspectRatioListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final View targetView;
    final int imageHeight;
    final int imageWidth;

    AspectRatioListener(View targetView, int imageHeight, int imageWidth) {
        this.targetView = targetView;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
    }

    @Override
    public void onGlobalLayout() {
        // Cleanup
        targetView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

        // Adjust height
        int newHeight = targetView.getWidth() * imageHeight / imageWidth;
        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
        // Two pixels are added on top, so a 720-wide view showing a 1280x720 image gets 405 + 2 =
        // 407.
        layoutParams.height = newHeight + 2;
        targetView.setLayoutParams(layoutParams);
    }

}
