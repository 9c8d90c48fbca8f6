/*
 * Draws a scrollable blood-pressure line chart on a SurfaceView, scaled to a fixed 0–280 mmHg
 * range. Callers pass readings keyed by series with setData. Once the view has a size they call
 * startChart, which derives row and column spacing, turns each reading into a pixel point in
 * axesData through changeData, and repaints through refreshChart. Each repaint first shifts every
 * stored point sideways, then locks the surface canvas and paints the grid, series lines, point
 * markers with value badges, side masks, axes and y labels, in that order. The series key picks
 * line colors and badge art, and with no points a three-line text notice is drawn instead.
 */
package me.garsavio.tvdoctor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.util.FontManager;

public class LineChartView extends SurfaceView {

    /**
     * Gap in pixels between the y-axis and the x of point 0, so the first point does not sit on
     * the axis line.
     */
    private static final int POINT_PADDING = 40;

    /**
     * Colors of the value text inside the high and low badges made by createDrawable.
     */
    public int HIGH_PAINT_COLOR = 0xFFF94D2C;
    public int LOW_PAINT_COLOR = 0xFFFF9322;
    private Context context;
    private GestureDetector detector;
    private SurfaceHolder holder;
    /**
     * Raw readings per series key as given to setData; the map is held by reference, not copied.
     */
    private LinkedHashMap<Integer, ArrayList<ChartPoint2>> valueData = new LinkedHashMap();
    /**
     * Pixel positions built from valueData by changeData; translationChart moves their X in place,
     * so shifts add up until changeData rebuilds them.
     */
    private LinkedHashMap<Integer, ArrayList<ChartPoint>> axesData = new LinkedHashMap();

    private int height = 0;
    private int width = 0;

    /**
     * Y of the top end of the y-axis and the baseline of the mmHg label; init replaces this
     * literal with a dimension resource.
     */
    private int topTextHeight = 20;
    private int leftPadding = 10;
    private int chartFrameLineSize = 2;
    private int gridLineSize = 1;
    private int chartLineSize = (int) getResources().getDimension(R.dimen.x2);
    private int pointSize = (int) getResources().getDimension(R.dimen.x6);
    private int pointInnerSize = 4;
    private int rightPadding = 14;
    private int bottomPadding = (int) getResources().getDimension(R.dimen.y10);
    /**
     * Height of the band between the x-axis and the bottom padding; time labels sit at its middle.
     */
    private int xTextHeight = 50;
    /**
     * Width of the column left of the y-axis holding the y labels; drawLimitRect repaints it so
     * scrolled lines never show over the labels.
     */
    private int yTextWidth = (int) getResources().getDimension(R.dimen.x80);
    private int backColor= Color.WHITE;
    private int axesLineColor = Color.GRAY;
    private int gridLineColor = 0xff888888;
    /**
     * Series key 1 draws its lines and discs in the low color; every other key uses the high
     * color.
     */
    private int CHARTLINECOLOR_LOW = 0xffff9322;  //低压颜色
    private int CHARTLINECOLOR_HIGH = 0xfff94d2c;
    /**
     * Fill of the inner dot drawn over each colored point disc.
     */
    private int POINT_COLOR = 0xffFFFFFF;
    private int pointColor = Color.GRAY;
    private int shapeColor = Color.BLACK;
    /**
     * When set, this image is centered on each point in place of the two circles.
     */
    private Bitmap pointBitmap = null;
    private int shapeAlpha = 5;
    /**
     * Pixel distance between grid rows, set by startChart; spaceXLength is the column width set by
     * changeData.
     */
    private int spaceYLength;
    private int spaceXLength;
    private Paint XYpaint = null;
    /**
     * Number of columns the plot width is split into; since the column width is the plot width
     * divided by 7, point index 7 and up begin past the right edge and show only after a leftward
     * shift.
     */
    private int xNum = 7;
    private int yNum = 7;
    private int yMaxValue = 0;
    private int yMinValue = 0;
    private ArrayList<String> yArray;
    /**
     * Index of the point most recently seen crossing the left plot edge, written by
     * translationChart.
     */
    private int startIndexDisplay = 0;
    private int topTextSize = (int) getResources().getDimension(R.dimen.x12);
    private int leftTextSize = (int) getResources().getDimension(R.dimen.x30);
    private int bottomTextSize = (int) getResources().getDimension(R.dimen.x23);
    private int descTextSize = 36;
    private boolean isShapeShow = true;
    private boolean isEnableScroll = false;
    private boolean isInertia = false;
    private boolean isScrollEnd = true;
    private int pressedColor = Color.parseColor("#FFC000");
    private ChartPoint currentPressedPoint;
    private Paint pressedPaint;

    /**
     * Gap kept above the plotted range, subtracted when startChart derives yHeight.
     */
    int chartInnerTopPadding = 20;

    /**
     * Pixel height that stands for 280 mmHg in changeData's vertical scale.
     */
    private int yHeight;

    public LineChartView(Context context) {
        this(context, null);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.holder = getHolder();
        this.holder.addCallback(new SurfaceCallback(this));
        init();
    }

    /**
     * Re-reads sizes from dimension resources, which getDimension returns in pixels for the
     * current display; it also overrides the literal defaults of leftPadding, pointInnerSize and
     * topTextHeight.
     */
    private void init() {
        leftPadding = (int) getResources().getDimension(R.dimen.x10);
        pointSize = (int) getResources().getDimension(R.dimen.x6);
        pointInnerSize = (int) getResources().getDimension(R.dimen.x4);
        chartLineSize = (int) getResources().getDimension(R.dimen.x2);
        topTextSize = (int) getResources().getDimension(R.dimen.x12);
        leftTextSize = (int) getResources().getDimension(R.dimen.x30);
        bottomTextSize = (int) getResources().getDimension(R.dimen.x23);
        yTextWidth = (int) getResources().getDimension(R.dimen.x80);

        bottomPadding = (int) getResources().getDimension(R.dimen.y10);
        topTextHeight = (int) getResources().getDimension(R.dimen.y20);
    }

    /**
     * 计算每个点的实际位置
     */
    private void changeData() {
        // Height stays 0 until startChart has read the view size, so before then no points are
        // built and axesData keeps its old contents.
        if (height <= 0) {
            return;
        }

        // Example: width 1000, leftPadding 10, rightPadding 14 and yTextWidth 80 give (1000 - 10 -
        // 14 - 80) / 7 = 128 px per column.
        spaceXLength = (width - leftPadding - rightPadding - yTextWidth) / xNum;

        axesData.clear();
        for (Integer key : valueData.keySet()) {

            ArrayList<ChartPoint> list = new ArrayList();
            for (int i = 0; i < valueData.get(key).size(); i++) {
                // Maps a reading onto 0–280 over yHeight, measured up from 60 px above the bottom
                // edge; height 600, yHeight 500 and Y 140 give 600 - 250 - 60 = 290.
                float cy = this.getHeight() - valueData.get(key).get(i).Y * this.yHeight / 280.0F - 60.0F;
                // With the 128 px column above, point 2 lands at 10 + 80 + 256 + 40 = 386.
                int cx = leftPadding + yTextWidth + spaceXLength * i + POINT_PADDING;
                // The raw reading is kept next to the pixel position so the badge can show the
                // measured value rather than a coordinate.
                ChartPoint realPoint = new ChartPoint(cx, cy, valueData.get(key).get(i).Y);
                realPoint.setDate(valueData.get(key).get(i).date);
                realPoint.setTime(valueData.get(key).get(i).time);
                list.add(realPoint);
            }
            // This replaces the list for the key. Keys dropped from valueData were removed from
            // axesData above.
            axesData.put(key, list);
        }

    }

    /***
     * 用背景色遮住图表区域左右两侧的部分
     *
     * @param canvas
     */
    private void drawLimitRect(Canvas canvas) {
        // Runs after the series are drawn so any segment or badge shifted into the label column or
        // right padding gets covered, and before the axes and labels so those stay visible.
        Paint paint = new Paint();
        paint.setColor((this.backColor));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, leftPadding + yTextWidth, height - bottomPadding, paint);
        canvas.drawRect(width - rightPadding, 0, width, height - bottomPadding, paint);
    }

    /**
     * The y-axis runs from topTextHeight down to the baseline at height - bottomPadding -
     * xTextHeight, and the x-axis runs along that baseline to the right padding.
     */
    private void drawAxesLine(Canvas canvas) {
        this.XYpaint = new Paint();
        this.XYpaint.setColor(this.axesLineColor);
        this.XYpaint.setAntiAlias(true);
        this.XYpaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.XYpaint.setStrokeWidth(chartFrameLineSize);
        canvas.drawLine(leftPadding + yTextWidth, topTextHeight, leftPadding + yTextWidth, height - bottomPadding -
                xTextHeight, this.XYpaint);
        canvas.drawLine(leftPadding + yTextWidth, height - bottomPadding - xTextHeight, width - rightPadding, height -
                bottomPadding - xTextHeight, this.XYpaint);
    }

    /**
     * Walks every series in axesData, drawing segments, x labels, point markers and value badges
     * per point; all paints are rebuilt on each call. With no points it draws the text notice
     * instead.
     */
    private void drawChartLine(Canvas canvas) {
        Paint chartPointPaint = new Paint();
        chartPointPaint.setColor(POINT_COLOR);
        chartPointPaint.setAntiAlias(true);
        chartPointPaint.setStyle(Paint.Style.FILL);
        chartPointPaint.setStrokeWidth(chartLineSize);

        Paint tipPaint = new Paint();
        tipPaint.setColor(axesLineColor);
        tipPaint.setAntiAlias(true);
        tipPaint.setSubpixelText(true);
        tipPaint.setTypeface(FontManager.getFontFace());
        tipPaint.setTextSize(getResources().getDimension(R.dimen.x36));
        tipPaint.setTextAlign(Paint.Align.LEFT);

        Paint pointPaintLow = new Paint();
        pointPaintLow.setColor(CHARTLINECOLOR_LOW);
        pointPaintLow.setAntiAlias(true);
        pointPaintLow.setStyle(Paint.Style.FILL);
        pointPaintLow.setStrokeWidth(chartLineSize);

        Paint pointPaintHigh = new Paint();
        pointPaintHigh.setColor(CHARTLINECOLOR_HIGH);
        pointPaintHigh.setAntiAlias(true);
        pointPaintHigh.setStyle(Paint.Style.FILL);
        pointPaintHigh.setStrokeWidth(chartLineSize);

        Paint paint = new Paint();
        paint.setColor(gridLineColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(gridLineSize);

        //top text
        Paint textPaint = new Paint();
        textPaint.setColor(axesLineColor);
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        textPaint.setTypeface(Typeface.MONOSPACE);
        textPaint.setTextSize(topTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        //bottom text
        Paint textBottomPaint = new Paint();
        textBottomPaint.setColor(axesLineColor);
        textBottomPaint.setAntiAlias(true);
        textBottomPaint.setSubpixelText(true);
        textBottomPaint.setTypeface(FontManager.getArial());
        textBottomPaint.setTextSize(bottomTextSize);
        textBottomPaint.setTextAlign(Paint.Align.CENTER);

        Paint pointPaint = null;
        pointPaint = new Paint();
        pointPaint.setColor(pointColor);
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);

        pressedPaint = new Paint();
        pressedPaint.setColor(pressedColor);
        pressedPaint.setAntiAlias(true);
        pressedPaint.setStyle(Paint.Style.FILL);

        Paint shapePaint = new Paint();
        shapePaint.setStyle(Paint.Style.FILL);
        shapePaint.setColor(shapeColor);
        shapePaint.setAlpha(shapeAlpha);

        if (this.axesData.size() > 0) {
            for (Integer key : this.axesData.keySet()) {
                ArrayList<ChartPoint> list = this.axesData.get(key);
                Log.w("LineChartView","index == " + key);
                for (int i = 0; i < list.size(); i++) {
                    if (i < (list.size() - 1))//连接相邻两点
                    {
                        // The guard on i stops one short because the last point has no successor
                        // to connect to.
                        canvas.drawLine(list.get(i).X, list.get(i).Y, list.get(i + 1).X, list.get(i + 1).Y, key == 1 ?
                                pointPaintLow : pointPaintHigh);
                    }

                    //--date and time below x axesData
                    if (!TextUtils.isEmpty(list.get(i).getTime())) {
                        // Shrinks the label to fit one column minus 10 px, capped at
                        // bottomTextSize; every series draws its own labels, so series with points
                        // at the same X draw labels on top of each other.
                        setTextSizeForWidth(textBottomPaint, spaceXLength - 10, list.get(i).getTime());
                        canvas.drawText(list.get(i).getTime(), list.get(i).X, height - bottomPadding - xTextHeight / 2,
                                textBottomPaint);
                        Log.w("LineChartView","X轴坐标的刻度值 == "+list.get(i).getTime());
                    }
                    if (!TextUtils.isEmpty(list.get(i).getDate())) {
                        // The date goes on a second row, R.dimen.y4 below the bottom padding line,
                        // beneath the time label.
                        setTextSizeForWidth(textBottomPaint, spaceXLength - 10, list.get(i).getDate());
                        canvas.drawText(list.get(i).getDate(), list.get(i).X, height - bottomPadding + getResources()
                                .getDimension(R.dimen.y4), textBottomPaint);
                    }

                    // Without a custom image the point is a colored disc of radius pointSize with
                    // a dot of radius pointInnerSize on top.
                    if (pointBitmap == null) {
                        canvas.drawCircle(list.get(i).X, list.get(i).Y, pointSize, key == 1 ? pointPaintLow :
                                pointPaintHigh);
                        canvas.drawCircle(list.get(i).X, list.get(i).Y, pointInnerSize, chartPointPaint);
                    } else {
                        // Translating by half the image size centers the image on the point.
                        Matrix matrix = new Matrix();
                        matrix.setTranslate(list.get(i).X - pointBitmap.getWidth() / 2f,
                                list.get(i).Y - pointBitmap.getHeight() / 2f);
                        canvas.drawBitmap(pointBitmap, matrix, key == 1 ? pointPaintLow : pointPaintHigh);
                    }
                    // Badge art treats only key 0 as high, while line color treats only key 1 as
                    // low, so any other key gets the high line color with the low badge. The value
                    // shown is originalValue cast to int, e.g. 128.6 shows 128.
                    Bitmap bitmap = createDrawable((int) list.get(i).originalValue, (key == 0));
                    Log.w("LineChartView","bitmap.getWidth():" + bitmap.getWidth());
                    Log.w("LineChartView","bitmap.getHeight():" + bitmap.getHeight());
                    // These offsets position the badge's top-left corner relative to the point, so
                    // the badge sits up and to the left of it.
                    int hypertension_x_offset = (int) getResources().getDimension(R.dimen.hypertension_x_offset);
                    int hypertension_y_offset = (int) getResources().getDimension(R.dimen.hypertension_y_offset);
                    canvas.drawBitmap(bitmap, list.get(i).X - hypertension_x_offset, list.get(i).Y
                            - hypertension_y_offset, pointPaintHigh);
                }
            }

        if(pointBitmap != null){
            Matrix matrix = new Matrix();
            canvas.drawBitmap(pointBitmap, matrix, pointPaint);
          }
        } else {
            // The same dimension serves as both x and y of the first notice line. Later lines step
            // by textBottomPaint's size, which is still bottomTextSize here because
            // setTextSizeForWidth only runs when there are points, plus 20 and 40 px.
            int pointY = (int) getResources().getDimension(R.dimen.x200);
            canvas.drawText("使用示例健康合作的云血压计测量后血压数据", pointY, pointY, tipPaint);
            canvas.drawText("同步上传至此处，了解服务请加客服微信或拨", pointY, pointY + textBottomPaint.getTextSize() + 20,
                    tipPaint);
            canvas.drawText("打客服电话，400-000-0000", pointY, pointY + textBottomPaint.getTextSize() * 2 + 40, tipPaint);
        }

        if (currentPressedPoint != null) {
        }

    }

    /**
     * Measures the text at 48 px and scales the size linearly to the wanted width; bounds 96 px
     * wide and a wanted width of 118 give 48 * 118 / 96 = 59, and bottomTextSize is used whenever
     * it is smaller. Callers pass only non-empty text.
     */
    private void setTextSizeForWidth(Paint paint, float desiredWidth, String text) {
        final float testTextSize = 48f;
        paint.setTextSize(testTextSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        // Calculate the desired size as a proportion of our testTextSize.
        float desiredTextSize = testTextSize * desiredWidth / bounds.width();

        // Set the paint for that size, capped at bottomTextSize.
        if (bottomTextSize > desiredTextSize) {
            paint.setTextSize(desiredTextSize);
        } else {
            paint.setTextSize(bottomTextSize);
        }
    }

    /**
     * Draws one horizontal line for each row 1..yNum, spaceYLength apart going up from the
     * baseline; row 0 is left to the x-axis. Nothing is drawn while valueData is empty.
     */
    private void drawGridLine(Canvas canvas) {
        if (valueData.size() == 0)
            return;
        Paint paint = new Paint();
        paint.setColor(gridLineColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(gridLineSize);
        for (int i = 1; i <= yNum; i++) {
            canvas.drawLine(leftPadding + yTextWidth, height - bottomPadding - xTextHeight - spaceYLength * i, width -
                    rightPadding, height - bottomPadding - xTextHeight - spaceYLength * i, paint);
        }
    }

    public void setYArray(ArrayList<String> value) {
        this.yArray = value;
    }

    public void setyNum(int yNum) {
        this.yNum = yNum;
    }

    public void setYMaxValue(int value) {
        this.yMaxValue = value;
    }

    public void setYMinValue(int value) {
        this.yMinValue = value;
    }

    /**
     * Labels 40 to 280 are fixed at rows 1 to 7, matching changeData's 280 scale; setyNum changes
     * the grid spacing but not these labels. Each baseline drops by leftTextSize / 2 so the number
     * sits centered on its grid line.
     */
    private void drawYValueText(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(axesLineColor);
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTypeface(FontManager.getArial());
        paint.setTextSize(leftTextSize);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("280", leftPadding + (yTextWidth + leftTextSize) / 2, height - bottomPadding - xTextHeight -
                spaceYLength * 7 + leftTextSize / 2, paint);
        canvas.drawText("240", leftPadding + (yTextWidth + leftTextSize) / 2, height - bottomPadding - xTextHeight -
                spaceYLength * 6 + leftTextSize / 2, paint);
        canvas.drawText("200", leftPadding + (yTextWidth + leftTextSize) / 2, height - bottomPadding - xTextHeight -
                spaceYLength * 5 + leftTextSize / 2, paint);
        canvas.drawText("160", leftPadding + (yTextWidth + leftTextSize) / 2, height - bottomPadding - xTextHeight -
                spaceYLength * 4 + leftTextSize / 2, paint);
        canvas.drawText("120", leftPadding + (yTextWidth + leftTextSize) / 2, height - bottomPadding - xTextHeight -
                spaceYLength * 3 + leftTextSize / 2, paint);
        canvas.drawText("80", leftPadding + (yTextWidth + leftTextSize) / 2, height - bottomPadding - xTextHeight -
                spaceYLength * 2 + leftTextSize / 2, paint);
        canvas.drawText("40", leftPadding + (yTextWidth + leftTextSize) / 2, height - bottomPadding - xTextHeight -
                spaceYLength * 1 + leftTextSize / 2, paint);

        // The unit label sits right of the y-axis at the height of the axis top, further offset by
        // R.dimen.x34.
        canvas.drawText("mmHg",
                leftPadding + yTextWidth + leftPadding + (yTextWidth + leftTextSize) / 2 + getResources().getDimension
                        (R.dimen.x34), topTextHeight, paint);

    }

    public void setBackColor(int value) {
        this.backColor = value;
    }

    public void setGridLineColor(int value) {
        this.gridLineColor = value;
    }

    public void setGridLineSize(int value) {
        this.gridLineSize = value;
    }

    public void setAxesLineColor(int value) {
        this.axesLineColor = value;
    }

    public void setChartFrameLineSize(int value) {
        this.chartFrameLineSize = value;
    }

    public void setChartLineSize(int value) {
        this.chartLineSize = value;
    }

    public void setPointSize(int value) {
        this.pointSize = value;
    }

    public void setPointColor(int value) {
        this.pointColor = value;
    }

    public void setShapeColor(int value) {
        this.shapeColor = value;
    }

    public void setShapeAlpha(int value) {
        this.shapeAlpha = value;
    }

    public void setShapeShow(boolean value) {
        this.isShapeShow = value;
    }

    public void setPointBitmap(Bitmap bitmap) {
        this.pointBitmap = bitmap;
    }

    /**
     * Shifts the points, then repaints. Since the shift changes stored positions, each call adds
     * to earlier ones and refreshChart(0) repaints without moving anything. If lockCanvas returns
     * null the shift still happens but nothing is painted. Draw order matters, because the side
     * masks must cover the series but not the axes or labels.
     */
    public void refreshChart(int translation) {
        synchronized (holder) {
            translationChart(translation);
            Canvas canvas = null;
            if (holder != null) {
                canvas = holder.lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(backColor);
                    drawGridLine(canvas);

                    drawChartLine(canvas);
                    drawLimitRect(canvas);
                    drawAxesLine(canvas);
                    drawYValueText(canvas);
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    private void translationChart(float translation) {
        for (Integer key : this.axesData.keySet()) {
            ArrayList<ChartPoint> list = this.axesData.get(key);
            for (int i = 0; i < list.size(); i++) {
                // left is true when the point began right of the plot edge, right when it began
                // left of it; a point exactly on the edge sets neither.
                boolean left = axesData.get(key).get(i).X > leftPadding + yTextWidth ? true : false;
                boolean right = axesData.get(key).get(i).X < leftPadding + yTextWidth ? true : false;
                ChartPoint point = axesData.get(key).get(i); // 现在的点
                // The result is cast to int, so any fractional part of the shifted X is dropped on
                // each call.
                point.X = (int) (point.X + translation); // X轴位移后
                // A crossing in either direction records that index; with several series the last
                // one walked decides the value.
                if (axesData.get(key).get(i).X < leftPadding + yTextWidth && left) {
                    startIndexDisplay = i;
                }
                if (axesData.get(key).get(i).X > leftPadding + yTextWidth && right) {
                    startIndexDisplay = i;
                }
            }
        }
    }

    /**
     * Because setData keeps the caller's map, this also empties the map the caller passed in; the
     * repaint then shows the empty-state notice.
     */
    public void clear() {
        this.valueData.clear();
        this.axesData.clear();
        refreshChart(0);
    }

    /**
     * 生成带血压数值的标记图
     */
    public Bitmap createDrawable(int pressure, boolean isHigh) {
        // The resource is decoded anew on each call, and drawChartLine calls this once per point
        // on every repaint.
        Bitmap src = isHigh ? BitmapFactory.decodeResource(getResources(), R.drawable.hypertension_high) : BitmapFactory
                .decodeResource(
                        getResources(), R.drawable.hypertension_low);
        int hypertension_size = (int) getResources().getDimension(R.dimen.hypertension_size);
        Log.w("LineChartView","size === " + hypertension_size);
        Bitmap target = Bitmap.createBitmap(hypertension_size, hypertension_size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // Copies the top-left hypertension_size square of the source, unscaled, into the equally
        // sized target.
        Rect src1 = new Rect(0, 0, hypertension_size, hypertension_size);
        Rect dst = new Rect(0, 0, hypertension_size, hypertension_size);
        canvas.drawBitmap(src, src1, dst, paint);

        Paint pvalue = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        pvalue.setTextSize(getResources().getDimension(R.dimen.hypertension_text_size));
        pvalue.setTypeface(FontManager.getArial());
        pvalue.setFakeBoldText(true);
        pvalue.setColor(isHigh ? HIGH_PAINT_COLOR : LOW_PAINT_COLOR);

        // Values below 100 use a separate x position from three-digit ones: 95 uses
        // hypertension_x_value_small and 120 uses hypertension_x_value.
        canvas.drawText(String.valueOf(pressure),
                pressure < 100 ? getResources().getDimension(R.dimen.hypertension_x_value_small) : getResources()
                        .getDimension(R.dimen.hypertension_x_value),
                getResources().getDimension(R.dimen.hypertension_y_value)
                , pvalue);

        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();

        return target;
    }

    public boolean isShapeShow() {
        return this.isShapeShow;
    }

    public void setLimitValues(int maxValue, int minValue) {
        this.yMaxValue = maxValue;
        this.yMinValue = minValue;
    }

    /**
     * Stores the map by reference; startChart must run afterwards for these readings to become
     * pixel points.
     */
    public void setData(LinkedHashMap<Integer, ArrayList<ChartPoint2>> top) {
        this.valueData = top;
    }

    /**
     * Returns the same map instance held by the view, so changes through it affect the next
     * changeData.
     */
    public LinkedHashMap<Integer, ArrayList<ChartPoint2>> getData() {
        return this.valueData;
    }

    public boolean isEnableScroll() {
        return isEnableScroll;
    }

    public void setEnableScroll(boolean isEnableScroll) {
        this.isEnableScroll = isEnableScroll;
    }

    /**
     * Must run after layout because it reads getWidth and getHeight. With height 600,
     * bottomPadding 10, topTextHeight 20, xTextHeight 50 and the inner padding 20, yHeight is 500
     * and spaceYLength 500 / 7 = 71.
     */
    public void startChart() {
        this.width = this.getWidth();
        this.height = this.getHeight();
        yHeight = height - bottomPadding - topTextHeight - xTextHeight - chartInnerTopPadding;
        this.spaceYLength = yHeight / yNum;
        this.changeData();
        // The 10 px shift is applied to freshly built points, so after each startChart every point
        // sits 10 px right of changeData's position.
        refreshChart(10);
    }

}
