/*
 * Grows the bars of a ColumnarView from zero up to their values. On every animation frame it
 * writes interpolatedTime times each bar value into the view's anminValues array, then invalidates
 * the view so it redraws with the scaled values.
 */
package me.garsavio.tvdoctor.view.chart;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * ColumnarViewAnimation继承自Animation
 *
 */
class ColumnarViewAnimation extends Animation {
    
    final ColumnarView columnarView;

    ColumnarViewAnimation(ColumnarView columnarView) {
        this.columnarView = columnarView;
    }

    /* 
     * 重载applyTransformation函数 
     * 在动画过程中会被多次调用，按进度缩放各柱的数值
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        if (this.columnarView.barItems == null
                || this.columnarView.barItems.size() == 0) {
            return;
        }

        for (int i = 0; i < this.columnarView.barItems.size(); i++) {
            for (int j = 0; j < this.columnarView.groupNum; j++) {
                // anminValues must be at least barItems.size() by groupNum, and each bar needs
                // groupNum values. At interpolatedTime 0.5 a value of 80 becomes 40, and the int
                // cast truncates any fraction toward zero.
                this.columnarView.anminValues[i][j] = (int) (interpolatedTime
                        * this.columnarView.barItems.get(i).getValues().get(j));
            }
        }
        this.columnarView.invalidate();
    }
}
