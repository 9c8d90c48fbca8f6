/*
 * Takes each animator frame, reads the interpolated Point as start angle (x) and end angle (y),
 * stores both through ArcView's normalising setters and then requests a redraw.
 */
package me.garsavio.g7widget.view;

import android.animation.ValueAnimator;
import android.graphics.Point;

class ArcViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    
    final ArcView view;
    
    ArcViewUpdateListener(ArcView view) {
        this.view = view;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        Point point = (Point) animator.getAnimatedValue();
        view.setDegreeFrom(point.x);
        view.setDegreeTo(point.y);
        view.invalidate();
    }
}
