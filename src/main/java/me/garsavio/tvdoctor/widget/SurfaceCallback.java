package me.garsavio.tvdoctor.widget;

import android.view.SurfaceHolder;

/**
 * Lays the chart out again and draws it whenever its surface gets a size.
 */
class SurfaceCallback implements SurfaceHolder.Callback {
    private final LineChartView chart;

    SurfaceCallback(LineChartView chart) {
        this.chart = chart;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        chart.startChart();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
