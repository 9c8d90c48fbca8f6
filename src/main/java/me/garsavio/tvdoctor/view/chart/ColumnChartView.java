/*
 * Draws one vertical bar per day, from the low temperature up to the high, filled with a gradient,
 * with the high value printed above and the low value below. initData or setTemp stores the lists,
 * widens the highTemp/lowTemp bounds and invalidates. onDraw divides the width into 15 fixed slots
 * and scales values into the measured height, leaving offsetTemp degrees of margin below the
 * lowest bar. Text sizes, bar width and label margins come from dimension resources read once in
 * the constructor.
 */
package me.garsavio.tvdoctor.view.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.util.FontManager;

/**
 * 柱状图
 */
public class ColumnChartView extends View {
    public static final String TAG = "chart";
    private Paint mPaint;
    private Paint mLinePaint;
    private Paint mPointPaint;
    private Paint mTextPaint_high;
    private Paint mTextPaint_low;

    private List<Integer> highTempList;
    private List<Integer> lowTempList;
    private int highTemp;
    private int lowTemp = 100;
    
    public static final int margin_bottom = 10;
    

    /**
     * Degrees of padding: each bar's y is lifted by this amount, and the vertical scale reserves
     * three times this on top of the value range.
     */
    private int offsetTemp = 20;

    public static final int COUNT = 15;
    public int column_width = 0;
    public int text_size = 0;
    
    private float radius;
    private float textMarginTop;
    private float textMarginBottom;

    private int paddingLeft = 0;
    private int paddingTop = 0;
    private int paddingBottom = 0;
    private int paddingRight = 0;
    
    private Context context;

    public ColumnChartView(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        
        this.context = context;
        
        // The dimension is cast to int, so fractional pixels are dropped; column_width is half the
        // drawn bar width.
        this.column_width =(int) context.getResources().getDimension(R.dimen.chart_column_width);
        this.text_size = (int)context.getResources().getDimension(R.dimen.chart_column_text_size);

        Resources res = this.getResources();
        radius = res.getDimension(R.dimen.weather_point_radius);
        float StrokeWidth = res.getDimension(R.dimen.weather_line_StrokeWidth);
        textMarginTop = context.getResources().getDimension(R.dimen.column_text_margin_top);
        textMarginBottom = context.getResources().getDimension(R.dimen.column_text_margin_bottom);

        mLinePaint = new Paint();
        mLinePaint.setColor(0x88ffffff);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(StrokeWidth);
        mLinePaint.setStyle(Paint.Style.STROKE);

        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
        // The bars take their colours from this gradient, running from device_high to device_low
        // along the diagonal (0,0)–(100,100) and mirrored beyond it, so the shade depends on a
        // bar's screen position.
        mPointPaint.setShader(new LinearGradient(0, 0,100, 100, context.getResources().getColor(R.color.device_high) ,context.getResources().getColor(R.color.device_low), Shader.TileMode.MIRROR));

        mTextPaint_high = new Paint();
        mTextPaint_high.setAntiAlias(true);
        mTextPaint_high.setColor(context.getResources().getColor(R.color.device_high));
        mTextPaint_high.setTextSize(text_size);
        mTextPaint_high.setTextAlign(Paint.Align.CENTER);
        mTextPaint_high.setTypeface(FontManager.getArial());
        
        mTextPaint_low = new Paint();
        mTextPaint_low.setAntiAlias(true);
        mTextPaint_low.setColor(context.getResources().getColor(R.color.device_low));
        mTextPaint_low.setTextSize(text_size);
        mTextPaint_low.setTextAlign(Paint.Align.CENTER);
        mTextPaint_low.setTypeface(FontManager.getArial());

        mPaint = new Paint();
        mPaint.setColor(Color.TRANSPARENT);

    }

    /**
     * Run at the start of each draw; mPointPaint keeps the gradient shader from the constructor,
     * which still supplies the bar colours.
     */
    private void initPaintColor() {
        mLinePaint.setColor(0x88ffffff);
        mPointPaint.setColor(0x88ffffff);
    }
    
    /**
     * Returns 90% of the offered size for EXACTLY or AT_MOST, and 0 when unspecified; for example
     * 400 becomes 360.
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.EXACTLY:
            case MeasureSpec.AT_MOST:
                result = (int) (size*0.9);
                break;

            default:
                break;

        }

        return result;

    }
    
    
    /**
     * Returns the offered size for EXACTLY or AT_MOST, and 0 when unspecified.
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.EXACTLY:
            case MeasureSpec.AT_MOST:
                result = size;
                break;

            default:
                result = 0;
                break;

        }

        return result;

    }
    
    /**
     * Goes through setTemp, so null lists are ignored and the bounds only widen.
     */
    public void initData(ArrayList<Integer> highTempList,ArrayList<Integer> lowTempList){
        setTemp(highTempList, lowTempList);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(highTempList !=null && !highTempList.isEmpty()){
            initPaintColor();

            int width = getWidth();
            // Height is taken from the last measurement rather than the laid-out size.
            int height = getMeasuredHeight();
            
            Log.i(TAG, "columnChartView : width == " + width +" , height == " + height);
            // Always 15 slots, whatever the list size; a sixteenth bar would start at paddingLeft
            // + 15.5 slots, past the right edge.
            int space = (width - paddingLeft - paddingRight) / 15;
            // Example: bounds 30 and 20 give a range of 10 + 60 = 70 degrees; height 350 gives 5
            // px per degree, which the next step shrinks to 4.5.
            float difference = (float) height / (highTemp - lowTemp + offsetTemp * 3);
            Log.i(TAG, "difference == " + (highTemp - lowTemp));
            Log.i(TAG, "itemHeight == "+ difference);
            
            difference = (float) (difference * 0.9);
     
            mPaint.setStyle(Paint.Style.FILL);

            canvas.drawRect(paddingLeft, paddingTop, width - paddingRight,height - paddingBottom, mPaint);
            
            float offset =0;
            float lowOffset = 0;
            float startX = paddingLeft + space / 2;

            
            // A single value is drawn just as one pass of the loop would draw it, except that its
            // labels carry a leading tab.
            if(highTempList.size() == 1){
                    // Example with 4.5 px per degree, low bound 20 and height 350: high 30 maps to
                    // 350 - (30 - 20 + 20) * 4.5 = 215 and low 20 maps to 260, so the bar spans y
                    // 215 to 260.
                    offset = height - (highTempList.get(0) - lowTemp + offsetTemp) * difference;
                    lowOffset = height - (lowTempList.get(0) - lowTemp + offsetTemp) * difference;
                    
                    canvas.drawRect(startX - column_width, offset, startX + column_width,  lowOffset, mPointPaint);
                    
                    // The high label sits textMarginTop above the bar's top and the low label sits
                    // textMarginBottom below its bottom, so both stay clear of the bar.
                    canvas.drawText("\t" + String.valueOf(highTempList.get(0)), startX - 2, offset - textMarginTop, mTextPaint_high);
                    canvas.drawText("\t" + String.valueOf(lowTempList.get(0)), startX - 2, lowOffset + textMarginBottom, mTextPaint_low);
                
                super.onDraw(canvas);   
            }
            else{
            
	            // lowTempList is read at every index of highTempList, so it must be at least as
	            // long.
	            for(int i = 0; i < highTempList.size(); i++) {
	                offset = height - (highTempList.get(i) - lowTemp + offsetTemp) * difference;
	                lowOffset = height - (lowTempList.get(i) - lowTemp + offsetTemp) * difference;
	
	                mLinePaint.setColor(Color.WHITE);
                    canvas.drawRect(startX - column_width, offset, startX + column_width,  lowOffset, mPointPaint);
	                Log.w(TAG, "1left" + (startX - column_width));
	                
	                Log.w(TAG, "1top" + offset);
	                
	                Log.w(TAG, "1right" + (startX + column_width));
	                
	                Log.w(TAG, "1bottom" + lowOffset);
	                
	                canvas.drawText("" + String.valueOf(highTempList.get(i)), startX - 2, offset - textMarginTop, mTextPaint_high);
	                canvas.drawText("" + String.valueOf(lowTempList.get(i)), startX - 2, lowOffset + textMarginBottom, mTextPaint_low);
	
	                // Bars advance one slot each; the first is centred in slot zero at paddingLeft
	                // + space / 2.
	                startX += space;
	            }
	            super.onDraw(canvas);
            }
        } else {
            super.onDraw(canvas);
        }
    }


    /**
     * Null for either list leaves the view unchanged. The lists are kept by reference, and
     * highTemp and lowTemp are never reset, so bounds from earlier calls still shape the scale.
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
    
    /**
     * Defers to the default View measuring; the measure helpers above are not used here.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
}
