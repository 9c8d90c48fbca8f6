/*
 * Draws two polylines, one for high and one for low temperatures, with a dot and a degree label at
 * each point, spaced evenly across the width. setTemp stores both lists, widens the
 * highTemp/lowTemp bounds and invalidates; onDraw then scales every value against those bounds.
 * The attribute-set constructor loads six sample days through the same path, so an inflated view
 * shows data at once. onDraw resets the paint colours and then changes them inside its loop, so
 * the first point is drawn dimmer than the rest.
 */
package me.garsavio.tvdoctor.view.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.tvdoctor.R;

/**
 * 折线图
 */
public class ChartView extends View {
    public static final String TAG = "chart";
    private Paint mPaint;
    private Paint mLinePaint;
    private Paint mPointPaint;
    private Paint mTextPaint;

    private List<Integer> highTempList;
    private List<Integer> lowTempList;
    /**
     * Running extremes that setTemp only ever widens; highTemp starts at 0 and lowTemp at 100, so
     * lows of 100 or more leave lowTemp at 100.
     */
    private int highTemp;
    private int lowTemp = 100;

    /**
     * Only half of this, 5 in integer division, is used: it lifts every point by five degrees'
     * worth of height above the bottom edge.
     */
    private int offsetTemp = 10;

    private float radius;
    private float textMarginTop;

    private int paddingLeft = 0;
    private int paddingTop = 0;
    private int paddingBottom = 0;
    private int paddingRight = 0;

    public ChartView(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);

        initPaints();
        initData();
    }


    /**
     * Sample data for six days; going through setTemp sets the bounds to 31 and 20.
     */
    private void initData() {
        highTempList = new ArrayList<Integer>();
        highTempList.add(28);
        highTempList.add(29);
        highTempList.add(26);
        highTempList.add(29);
        highTempList.add(31);
        highTempList.add(29);

        lowTempList = new ArrayList<Integer>();
        lowTempList.add(20);
        lowTempList.add(20);
        lowTempList.add(21);
        lowTempList.add(22);
        lowTempList.add(21);
        lowTempList.add(22);

        setTemp(highTempList, lowTempList);
    }

    /**
     * Leaves data unset; with no list set, onDraw only calls super.
     */
    public ChartView(Context context) {
        super(context);
        initPaints();
    }

    private void initPaints() {
        Resources res = this.getResources();
        radius = res.getDimension(R.dimen.weather_point_radius);
        float StrokeWidth = res.getDimension(R.dimen.weather_line_StrokeWidth);
        textMarginTop = res.getDimension(R.dimen.weather_text_margin_top);

        mLinePaint = new Paint();
        mLinePaint.setColor(0x88ffffff);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(StrokeWidth);
        mLinePaint.setStyle(Paint.Style.STROKE);

        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
        mPointPaint.setColor(0x88ffffff);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(0x88ffffff);
        mTextPaint.setTextSize(24);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mPaint = new Paint();
        mPaint.setColor(Color.TRANSPARENT);
    }

    /**
     * Runs at the start of each draw because the loop leaves all three paints opaque white;
     * without it every frame after the first would lose the translucent first point.
     */
    private void initPaintColor() {
        mLinePaint.setColor(0x88ffffff);
        mPointPaint.setColor(0x88ffffff);
        mTextPaint.setColor(0x88ffffff);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(highTempList !=null && !highTempList.isEmpty()){
            initPaintColor();

            int width = getWidth();
            int height = getHeight();
            // One slot per value, with the point centred in its slot. Example: width 600 and six
            // values give space 100 and the first x at 50.
            int space = (width - paddingLeft - paddingRight) / highTempList.size();
            // The value range gets 9 extra degrees of height. Example: sample bounds 31 and 20
            // with height 200 give 200 / 20 = 10 pixels per degree.
            float difference = (float) height / (highTemp - lowTemp + 9);


            mPaint.setStyle(Paint.Style.FILL);

            Log.i(TAG, "left == " + paddingLeft);
            Log.i(TAG, "right == " + (width - paddingRight));
            Log.i(TAG, "top == " + paddingTop);
            Log.i(TAG, "bottom == " + (height - paddingBottom));
            canvas.drawRect(paddingLeft, paddingTop, width - paddingRight,height - paddingBottom, mPaint);

            // The next* values are seeded from index 0 so that a one-element list, where the loop
            // does not run, still gets its dot and labels drawn after the loop.
            float offset = 0;
            float nextOffset = height - (highTempList.get(0) - lowTemp + offsetTemp / 2) * difference;
            float lowOffset = 0;
            float nextLowOffset = height - (lowTempList.get(0) - lowTemp + offsetTemp / 2) * difference;
            float startX = paddingLeft + space / 2;

            // Each pass draws the segments from point i to point i+1 and the dot and labels for
            // point i; the last point is drawn after the loop. Example: high 28 at height 200 and
            // 10 px per degree maps to 200 - (28 - 20 + 5) * 10 = 70.
            for(int i = 0; i < highTempList.size() - 1; i++) {
                Log.i(TAG, "offsetTemp == " + offsetTemp);
                offset = height - (highTempList.get(i) - lowTemp + offsetTemp / 2) * difference;
                nextOffset = height - (highTempList.get(i + 1) - lowTemp + offsetTemp / 2) * difference;

                lowOffset = height - (lowTempList.get(i) - lowTemp + offsetTemp / 2) * difference;
                nextLowOffset = height - (lowTempList.get(i + 1) - lowTemp + offsetTemp / 2) * difference;

                canvas.drawLine(startX, offset, startX + space, nextOffset, mLinePaint);
                canvas.drawLine(startX, lowOffset, startX + space, nextLowOffset, mLinePaint);

                mLinePaint.setColor(Color.WHITE);
                canvas.drawCircle(startX, offset, radius, mPointPaint);
                canvas.drawCircle(startX, lowOffset, radius, mPointPaint);

                canvas.drawText("\t" + String.valueOf(highTempList.get(i)) + "°", startX - 2, offset - textMarginTop, mTextPaint);
                canvas.drawText("\t" + String.valueOf(lowTempList.get(i)) + "°", startX - 2, lowOffset - textMarginTop, mTextPaint);

                // From the second point on, dots, labels and segments are drawn opaque white
                // instead of the 0x88 translucent white.
                mPointPaint.setColor(Color.WHITE);
                mLinePaint.setColor(Color.WHITE);
                mTextPaint.setColor(Color.WHITE);

                startX = startX + space;
            }
            // startX now sits on the last slot, and nextOffset and nextLowOffset hold the last
            // values from the loop, or from index 0 for a single value.
            canvas.drawCircle(startX, nextOffset, radius, mPointPaint);
            canvas.drawCircle(startX, nextLowOffset, radius, mPointPaint);
            canvas.drawText(String.valueOf(highTempList.get(highTempList.size() - 1)) + "°", startX, nextOffset - textMarginTop, mTextPaint);
            // lowTempList is read at the high list's last index, so it must be at least as long as
            // highTempList.
            canvas.drawText(String.valueOf(lowTempList.get(highTempList.size() - 1)) + "°", startX, nextLowOffset - textMarginTop, mTextPaint);
            super.onDraw(canvas);
        } else {
            super.onDraw(canvas);
        }
    }


    /**
     * Either list being null leaves the view unchanged. The lists are kept by reference, and the
     * bounds are never reset, so a later call with a narrower range still scales against the wider
     * earlier bounds.
     */
    public void setTemp(final List<Integer> highTempList, final List<Integer> lowTempList) {
        if (highTempList == null || lowTempList == null) {
            return;
        }
        this.highTempList = highTempList;
        this.lowTempList = lowTempList;

        for (final Integer tempLow : lowTempList) {
            if (tempLow < lowTemp) {
                lowTemp = tempLow;
            }
        }
        for (final Integer tempHigh : highTempList) {
            if (tempHigh > highTemp) {
                highTemp = tempHigh;
            }
        }
        this.invalidate();
    }
}
