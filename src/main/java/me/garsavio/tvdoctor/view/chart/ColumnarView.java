/*
 * Draws a horizontally scrollable bar chart with groupNum bars per item, a grey grid, Y-axis value
 * labels and item names under each group. setBarItems works out the content width factW, rounds
 * the largest value up to a round top for the scale, allocates the animated value table and starts
 * a ColumnarViewAnimation. onDraw lays the grid, then the bars, then a shade that hides anything
 * scrolled left of the axis, then the Y labels. A horizontal drag changes move, clamped between 0
 * and the overflow width, and every draw shifts content left by move.
 */
package me.garsavio.tvdoctor.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * 自定义的多柱状图
 */

public class ColumnarView extends View {

	 /**
	  * One row per bar item with groupNum entries; canvasData takes bar heights from here, not
	  * from the BarItem values. setBarItems allocates it filled with zeros.
	  */
	 int[][] anminValues;
	 List<BarItem> barItems;

    /**
     * 画布宽度
     */
    private int canvasWidth;
    /**
     * 画布高度
     */
    private int canvasHeight;
    /**
     * Y轴文字画笔
     */
    private Paint yPaintLine;
    /**
     * 背景画笔
     */
    private Paint lpaint;
    /**
     * 柱状画笔
     */
    private Paint columnarPaint;
    /**
     * 文字画笔
     */
    private Paint textPaint;
    /**
     * 柱状的宽度
     */
    private int columnarW = ScreenUtils.dip2px(getContext(), 12);
    
    /**
     * Gap before each group of bars, also added once after the last group when factW is computed.
     */
    private int spacing = ScreenUtils.dip2px(getContext(), 20);

    /**
     * 最大值
     */
    private int maxValue;
    /**
     * 移动距离
     */
    private int move;
    /**
     * 本次移动的距离
     */
    private float movingLeftThisTime = 0;
    /**
     * 最后一次按压的坐标
     */
    private float lastPointX;
    /**
     * 距离画布顶部距离
     */
    private int paddingTop = 10;
    /**
     * 距离画布左边距离
     */
    private int paddingLeft = 70;
    /**
     * 距离画布右边距离
     */
    private int paddingRight = 0;
    /**
     * 距离画布底部距离
     */
    private int paddingBottom = ScreenUtils.dip2px(getContext(), 40);
    /**
     * Touch-down coordinates; the move handling compares against them to choose between horizontal
     * and vertical.
     */
    int dx;
    int dy;
    
    /**
     * A down event falls through to the default branch and is dispatched normally, and so is an up
     * event. On a move the parent is kept from intercepting only while horizontal travel exceeds
     * vertical; otherwise the parent may intercept, and the event is not passed to this view but
     * still reported as handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean ret = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dx = (int) event.getX();
                dy = (int) event.getY();
            case MotionEvent.ACTION_UP:
                
            default:
                ret = super.dispatchTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getX();
                int moveY = (int) event.getY();
                // Example: from (100,100) to (130,110) is 30 across and 10 down, so the gesture
                // counts as horizontal and the chart keeps it.
                if ((Math.abs(moveX - dx)) > (Math.abs(moveY - dy))) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    ret = super.dispatchTouchEvent(event);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        
        return ret;
    } 

    /**
     * 组数量
     */
    int groupNum = 1;
    /**
     * Y轴平均份数
     */
    private int verticalNum = 5;
    /**
     * Y轴上均分刻度
     */
    private int untiValue;
    /**
     * 背景颜色
     */
    private int bgColor = Color.parseColor("#f0f0f0");

	/**
	 * Pixel height of one grid step, set in onDraw before canvasData reads it; values are scaled
	 * as unitY per untiValue.
	 */
	private int unitY;

	/**
	 * Full content width of all groups and gaps; dragging is allowed only while it exceeds the
	 * canvas width.
	 */
	private int factW;

    /**
     * 颜色
     * 
     */
    private int[] colors = new int[] {

    Color.parseColor("#000000"),

    };

    public ColumnarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColumnarView(Context context) {
        super(context);
        init();
    }

    /**
     * 实例化画笔
     */
    public void init() {

        // Y轴刻度画笔
        yPaintLine = new Paint();
        yPaintLine.setAntiAlias(true);
        yPaintLine.setColor(Color.parseColor("#404040"));
        yPaintLine.setStrokeWidth(0.5f);
        // Y轴画笔
        lpaint = new Paint();
        lpaint.setAntiAlias(true);
        lpaint.setColor(Color.parseColor("#525252"));

        // 柱状画笔
        columnarPaint = new Paint();
        columnarPaint.setAntiAlias(true);
        columnarPaint.setColor(Color.BLUE);

        // 文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#404040"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Grid lines span the whole content or the whole canvas, whichever is wider, so they still
        // reach the right edge when the content is narrow.
        int finalWidth=  canvasWidth < factW ? factW : canvasWidth;
        // 横坐标轴
        canvas.drawLine(-move + paddingLeft, canvasHeight - paddingBottom,finalWidth - move + paddingLeft , canvasHeight - paddingBottom, lpaint);

        // Y 轴每格高度
        unitY = (canvasHeight - paddingTop - paddingBottom) / verticalNum - 10;

        // 绘制平均背景线
        for (int i = 0; i <= verticalNum; i++) {
            int temp = unitY * i;
           canvas.drawLine(-move + paddingLeft , canvasHeight - paddingBottom - temp, finalWidth - move + paddingLeft ,
                    canvasHeight - paddingBottom - temp, lpaint);
        }
        // 绘制数据
        canvasData(canvas);

        // 绘制阴影
        shade(canvas);

        // Y轴的刻度值
        for (int i = 0; i <= verticalNum; i++) {
            // Labels go 0, untiValue, 2·untiValue, up to verticalNum·untiValue, each centred on
            // its grid line and right-aligned 5 px left of the axis.
            int temp = untiValue * i;
            Rect rect = new Rect();
            yPaintLine.setTextSize(14);
            yPaintLine.getTextBounds(String.valueOf(temp), 0,
                    String.valueOf(temp).length(), rect);

            int textW = rect.width();
            int textH = rect.height();
            int tempY = unitY * i;
            canvas.drawText(temp + "", paddingLeft - textW - 5, canvasHeight
                    - tempY + textH / 2 - paddingBottom, yPaintLine);
        }
        // lpaint is shared: shade has just set it to the background colour, and this colour stays
        // for the next frame, so from the second draw on the grid lines are #bfbfbf rather than
        // the #525252 set in init.
        lpaint.setColor(Color.parseColor("#bfbfbf"));
        canvas.drawLine(paddingLeft,               paddingTop,
                        paddingLeft, canvasHeight - paddingBottom, lpaint);
    }
    
    

	/** 
     * 遮挡超出左边的背景
     */
    public void shade(Canvas canvas) {

        Rect r = new Rect();
        lpaint.setColor(bgColor);
        // Paints the strip left of the axis in bgColor, covering scrolled bars and grid lines.
        r.set(0, 0, paddingLeft-1, canvasHeight +2);
        canvas.drawRect(r, lpaint);

    }

    /**
     * 绘制数据
     */
    public void canvasData(Canvas canvas) {
        // Null or empty data draws only the grid and axis.
        if (barItems == null || barItems.size() == 0)
            return;

        textPaint.setTextSize(14);

        Rect name = new Rect();

        Rect leftRect = new Rect();

        Rect rigntRect = new Rect();

        for (int i = 0; i < barItems.size(); i++) {
        	int[] maxValue = anminValues[i];

            // Integer arithmetic: unitY * value / untiValue is truncated before the float
            // conversion. Example: value 30, unitY 32, untiValue 10 gives 96 px.
            float cY = unitY * maxValue[0] / untiValue;

            rigntRect.top = (int) (canvasHeight - cY - paddingBottom);
            // leftRect is shared across items and stays zero until a group draws its second bar,
            // so with groupNum 1 every group is placed by formula. Example: i 2, columnarW 12,
            // spacing 20, move 0, paddingLeft 70 gives 24 + 60 + 70 = 154. Afterwards each group
            // starts one spacing past the previous group's last bar.
            if(leftRect.left == 0){
                rigntRect.left = columnarW * i - move + spacing*(i+1) + paddingLeft;  
            }else{
                rigntRect.left = leftRect.right+spacing;
            }
            
            if (leftRect.right == 0) {
            	rigntRect.right = columnarW * i + columnarW - move + spacing*(i+1) + paddingLeft;
            }else{
            	rigntRect.right = leftRect.right + columnarW + spacing;
            }
            
            rigntRect.bottom = canvasHeight - paddingBottom;

            // With one bar per group each item takes colors[i], so colors needs at least as many
            // entries as there are items; grouped charts use colors[j] for bar j.
            if (groupNum != 1) {
                columnarPaint.setColor(colors[0]);
            } else {
                columnarPaint.setColor(colors[i]);
            }

            canvas.drawRect(rigntRect, columnarPaint);
            
            // The remaining bars of a group sit directly beside the first, each columnarW further
            // right.
            for (int j=1;j<groupNum;j++) {
            	float leftX = unitY * maxValue[j] / untiValue;
            	columnarPaint.setColor(colors[j]);
	            leftRect.top = (int) (canvasHeight - leftX - paddingBottom);
	            leftRect.left = rigntRect.left + columnarW * j;
	            leftRect.right = rigntRect.left + columnarW * j + columnarW;
	            leftRect.bottom = canvasHeight - paddingBottom;  	
            	canvas.drawRect(leftRect, columnarPaint);
            }
            
            String text = barItems.get(i).getName();
            textPaint.getTextBounds(text, 0, text.length(), name);
            int textW = name.width();
            int textH = name.height();
            // Centres the item name under the full group width, 7 px below the label's height
            // beneath the baseline.
            canvas.drawText(text, (columnarW * groupNum - textW) / 2 + rigntRect.left, canvasHeight
                            - paddingBottom + textH + 7, textPaint);
            
        }
        
        
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height are stored one pixel smaller than the view.
        canvasWidth = w-1;
        canvasHeight = h-1;
    

    }

    /**
     * 手势事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	
         // Drags are ignored when all content fits, but every event is still consumed by returning
         // true.
         if(canvasWidth < factW){
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            lastPointX = event.getRawX();
            break;
        case MotionEvent.ACTION_MOVE:
            float nowX = event.getRawX();

            movingLeftThisTime = lastPointX - nowX;
            // move is an int, so the compound assignment truncates the float distance on each
            // step.
            move += movingLeftThisTime;
            lastPointX = nowX;
            if (move <=0) {
                move = 0;
                invalidate();
            } else if (move >=factW-(canvasWidth - paddingLeft)-paddingRight) {
                move = factW-(canvasWidth - paddingLeft)-paddingRight;
                invalidate();
            } else {
                invalidate();
            }
            break;
        default:
            break;
                }
            }
        return true;
        }
    /**
     * 设置柱状数据
     */
    public void setBarItems(List<BarItem> barItems) {
        this.barItems = barItems;
        // groupNum must be set before this call, since factW and anminValues are sized with it.
        // Example: 5 items, groupNum 2, spacing 20, columnarW 12 gives 20 * 6 + 12 * 2 * 5 = 240.
        factW = spacing*(barItems.size()+1)+columnarW * groupNum * barItems.size()+paddingRight;
        // maxValue is never reset, so a larger maximum from earlier data persists.
        for (BarItem barItem : barItems) {
        	for (int i = 0;i<barItem.getValues().size();i++){
        		int value = barItem.getValues().get(i);
        		if (maxValue < value) {
                    maxValue = value;
                }
        	}
        }
        // 二维数组存储值
        anminValues = new int[barItems.size()][groupNum];
        // 动画效果
        ColumnarViewAnimation animation = new ColumnarViewAnimation(this);
        animation.setDuration(2000);
        startAnimation(animation);

        // 得到最大的值

        getRange(maxValue, 0);

        // Rounded up so the step is never 0: a top value of 10 gives 2 per grid step.
        untiValue = (maxValue + verticalNum - 1) / verticalNum;
        // Y轴左侧字体长度
        Rect rect = new Rect();

        lpaint.setTextSize(14);
        lpaint.getTextBounds(String.valueOf(maxValue), 0,
                String.valueOf(maxValue).length(), rect);

        // Makes room left of the axis for the widest label, the top value, plus 16 px.
        paddingLeft = rect.width() + 16;
        invalidate();
    }

    /**
     * 最大值转换为刻度范围上限
     */
    private void getRange(float maxValue2, float minValue2) {
        // Values below 10 keep exponent 0, so 7 becomes 8; the mantissa is rounded up by
        // getRangeTop and scaled back, and the int cast turns a top of 1.2 into 1.
        int exponent = maxValue2 >= 10 ? (int) Math.floor(Math.log10(maxValue2)) : 0;
        maxValue = (int) (getRangeTop((float) ((maxValue2 / Math.pow(10, exponent)))) * Math.pow(10, exponent));
    }

    /**
     * 范围转换
     */
    private float getRangeTop(float maxValue2) {
        // Picks the next step strictly above the mantissa, so an exact 2 becomes 3, for example 20
        // becomes 30, and anything from 8 up becomes 10.
        if (maxValue2 < 1.2) {
            return (float) 1.2;
        } else if (maxValue2 < 1.5) {
            return (float) 1.5;
        } else if (maxValue2 < 2) {
            return 2;
        } else if (maxValue2 < 3) {
            return 3;
        } else if (maxValue2 < 4) {
            return 4;
        } else if (maxValue2 < 5) {
            return 5;
        } else if (maxValue2 < 6) {
            return (float) 6;
        } else if (maxValue2 < 8) {
            return (float) 8;
        } else {
            return (float) 10;
        }
    }

    /**
     * 设置每组柱数
     */
    public void setGroupNum(int groupNum) {
        // Only redraws; factW and anminValues keep the old group count until setBarItems runs
        // again.
        this.groupNum = groupNum;
        invalidate();
    }

    /**
     * 设置颜色
     */
    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }
    
    /**
     * 设置间距
     */
    public void setSpacing(int spacing){
        // Takes effect on the next draw; factW is not recomputed until setBarItems runs again.
        this.spacing = spacing;
    }


}
