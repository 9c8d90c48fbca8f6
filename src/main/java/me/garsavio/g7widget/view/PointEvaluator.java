package me.garsavio.g7widget.view;

import android.animation.TypeEvaluator;
import android.annotation.TargetApi;
import android.graphics.Point;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class PointEvaluator implements TypeEvaluator {
    
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (Point) startValue, (Point) endValue);
    }
    
    // each point carries its own range: x is the start value, y the end value
    public Point interpolate(float t, Point p0, Point p1) {
        float x = p0.x + (p0.y - p0.x) * t;
        float y = p1.x + (p1.y - p1.x) * t;
        // Truncates toward zero, so fractional degrees are dropped. For example, p0 = (0, 90) at t
        // = 0.5 gives 45.
        return new Point((int) x, (int) y);
    }
}
