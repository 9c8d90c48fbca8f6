/*
 * Builds a horizontal picker from a flat list of MonthDayHour points, with three scrolling wheels
 * for month, day and hour and fixed "月" and "日" labels between them. On the first measure, or on
 * setContent, fillContent groups consecutive points into three parallel ContentSegment lists
 * padded with blank cells. createView then turns each list into a column of TextViews inside a
 * ScrollView, so a list index equals a child index. Each wheel's current index marks its selected
 * row, and dispatchKeyEvent moves the focused wheel one row on D-pad up or down. The other wheels
 * follow through the segments' nextStart, isPreStart and isPreEnd links. Presses are throttled by
 * mClickGap and ignored while any wheel is still off its expected scroll position, and each
 * accepted press greys the selected cells and schedules a ScrollCheckTask on the shared Timer.
 */
package me.garsavio.tvwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 【 TVWheelTimeSelecter 】
 * 描述 : 复合月、日、时段的滚轮控件
 *
 * @deprecated
 */
@Deprecated
public class TVWheelTimeSelecter extends LinearLayout{

    private ScrollView mMonthView, mDayView, mHourView; // 月、日、时段的滚轮
    private LinearLayout mMonthContainer, mDayContainer, mHourContainer; // 月、日、时段的滚轮的主容器
    private List<ContentSegment> mMonthCellList, mDayCellList, mHourCellList; // 月，日，时的数据的单独存储列表
    private int mMonthWidth, mDayWidth, mHourWidth; // 月的滚轮的宽度，日的滚轮的宽度，时段的滚轮的宽度
    /**
     * Each value is an index into its cell list and also the child index in its container. mOffset
     * - 1 is the first data row, because fillContent puts mOffset - 1 blanks before the data.
     */
    private int mMonthCur = 0, mDayCur = 0, mHourCur = 0; // 月、日、时段的滚轮当前选中位置
    private int mSize = 5; // 默认1屏几个条目
    private int mCellHeight = 0; // 滚轮条目的高度
    /**
     * The selected row is row mOffset - 1, counted from the top of a wheel starting at 0. With the
     * defaults of 5 rows and offset 3 it is the middle row, with two blank cells before the first
     * data cell and two after the last.
     */
    private int mOffset = 3; // 偏移地址,从前往后数一般有多少个偏移空白
    Handler mStateHandler; // 检查滚轮状态的handler
    private TimerTask mTimerTask; // 获取当前滚轮状态的timer
    private List<MonthDayHour> mPointList; // 数据点列表
    private Context mContext; // 上下文
    private int mBkgReourceId; // 背景资源id
    private long mLastClickTime; // 最后按键的时间
    private LayoutInflater mInflater; // 加载者
    private Timer mTimer; // 检查状态的timer类
    /**
     * Guards onMeasure so the content is built once there; later rebuilds come only from
     * setContent.
     */
    private boolean hasMeasured = false; // 是否已经被测量过长宽了
    /**
     * Milliseconds. canClick compares it with the time since mLastClickTime, which
     * checkScrollState resets on every accepted press.
     */
    private int mClickGap = 200; // 相邻两个操作之间必须相隔多长时间
    public TVWheelTimeSelecter(Context context) {
        super(context);
        init(context);
        // Every wheel starts on the first data cell, which sits after mOffset - 1 leading blanks.
        mMonthCur = mOffset - 1;
        mDayCur = mOffset - 1;
        mHourCur = mOffset - 1;
    }

    public TVWheelTimeSelecter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // Attribute indices 0, 1 and 2 are read as the row count, the wheel background and the
        // offset. The current positions are derived from the offset only after it has been read.
        TypedArray a = mContext.obtainStyledAttributes(attrs, StyleableRes.TVWheelTimeSelecter);
        mSize = a.getInt(0, 5);
        mOffset = a.getInt(2, 3);
        // Only stores the id; it is applied to the wheels when fillContent runs.
        setWheelerBackground(a.getResourceId(1, DrawableRes.test_focus_bkg));
        a.recycle();
        mMonthCur = mOffset - 1;
        mDayCur = mOffset - 1;
        mHourCur = mOffset - 1;
    }

    public TVWheelTimeSelecter(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        init(context);
        // Same reading as the two-argument constructor, with defStyle also consulted for default
        // values.
        TypedArray a = mContext.obtainStyledAttributes(attrs, StyleableRes.TVWheelTimeSelecter, defStyle, 0);
        mSize = a.getInt(0, 5);
        mOffset = a.getInt(2, 3);
        setWheelerBackground(a.getResourceId(1, DrawableRes.test_focus_bkg));
        a.recycle();
        mMonthCur = mOffset - 1;
        mDayCur = mOffset - 1;
        mHourCur = mOffset - 1;
    }

    /**
     * 是否可以点击
     *
     * @return
     */
    private boolean canClick() {
        // Example: with mClickGap 200, a press 150 ms after the last accepted one is rejected, and
        // one 200 ms after it is allowed.
        return ((System.currentTimeMillis() - mLastClickTime) >= mClickGap);
    }

    /**
     * 开始检查滚轮滚动事件
     */
    private void checkScrollState() {
        // The selected cells return to the unselected colour before the wheels start moving. The
        // new task then runs on mTimer every 200 ms, after a first delay of 200 ms.
        onScrollStart();
        mLastClickTime = System.currentTimeMillis();
        mTimerTask = new ScrollCheckTask(this);
        mTimer.schedule(mTimerTask, 200, 200);
    }

    /**
     * Requires the three cell lists to be filled. Each wheel gets a container one cell height tall
     * per entry. Children are added as month wheel, "月" label, day wheel, "日" label, hour wheel,
     * and each label takes the width of the wheel before it.
     */
    private void createView() {
        mMonthView = getWheeler(mMonthWidth);
        mMonthContainer = getContainer(mMonthCellList.size());
        mMonthView.addView(mMonthContainer);

        mDayView = getWheeler(mDayWidth);
        mDayContainer = getContainer(mDayCellList.size());
        mDayView.addView(mDayContainer);

        mHourView = getWheeler(mHourWidth);
        mHourContainer = getContainer(mHourCellList.size());
        mHourView.addView(mHourContainer);

        addView(mMonthView);
        addView(getCell("月", mMonthWidth, ColorResources.text_color_white));
        addView(mDayView);
        addView(getCell("日", mDayWidth, ColorResources.text_color_white));
        addView(mHourView);

        // initContainer adds one cell per list entry in list order, so container child i is list
        // entry i; every getChildAt on a current index relies on this.
        initContainer(mMonthContainer, mMonthCellList, mMonthWidth);
        initContainer(mDayContainer, mDayCellList, mDayWidth);
        initContainer(mHourContainer, mHourCellList, mHourWidth);
    }

    private void fillContent() {
        // Rebuilding from setContent discards the previous wheels and labels before the new ones
        // are added.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        mMonthCellList = new ArrayList<ContentSegment>();
        mDayCellList = new ArrayList<ContentSegment>();
        mHourCellList = new ArrayList<ContentSegment>();
        /**
         * 前面空白部分的处理
         */
        for ( int i = 0 ; i < mOffset - 1 ; i++ ) {
            ContentSegment mc = new ContentSegment(); // 月数据添加空白部分
            mc.content = "";
            mc.nextStart = i;
            mc.isPreStart = true;
            mc.isPreEnd = true;
            mMonthCellList.add(mc);
            ContentSegment md = new ContentSegment(); // 日数据添加空白部分
            md.content = "";
            md.nextStart = i;
            md.isPreStart = true;
            md.isPreEnd = true;
            mDayCellList.add(md);
            ContentSegment mh = new ContentSegment(); // 时段数据添加空白部分
            mh.content = "";
            mh.nextStart = i;
            mh.isPreStart = true;
            mh.isPreEnd = true;
            mHourCellList.add(mh);
        }

        /**
         * 这里要处理点的封装了,将点转换成条目列表
         */
        fromTimePoint2Cell();

        /**
         * 后面的空白部分也要处理一下
         */
        for ( int i = 0 ; i < mSize - mOffset ; i++ ) {
            ContentSegment mc = new ContentSegment(); // 月数据添加空白部分
            mc.content = "";
            mc.nextStart = i;
            mc.isPreStart = true;
            mc.isPreEnd = true;
            mMonthCellList.add(mc);
            ContentSegment md = new ContentSegment(); // 日数据添加空白部分
            md.content = "";
            md.nextStart = i;
            md.isPreStart = true;
            md.isPreEnd = true;
            mDayCellList.add(md);
            ContentSegment mh = new ContentSegment(); // 时段数据添加空白部分
            mh.content = "";
            mh.nextStart = i;
            mh.isPreStart = true;
            mh.isPreEnd = true;
            mHourCellList.add(mh);
        }

        createView(); // 布局创建

        // Backgrounds go on the three wheels only, not on the labels. The cells at the current
        // indices are then coloured as selected.
        mMonthView.setBackgroundResource(mBkgReourceId);
        mDayView.setBackgroundResource(mBkgReourceId);
        mHourView.setBackgroundResource(mBkgReourceId);
        ((TextView) mMonthContainer.getChildAt(mMonthCur))
                .setTextColor(getResources().getColor(ColorResources.text_color_white));
        ((TextView) mDayContainer.getChildAt(mDayCur))
                .setTextColor(getResources().getColor(ColorResources.text_color_white));
        ((TextView) mHourContainer.getChildAt(mHourCur))
                .setTextColor(getResources().getColor(ColorResources.text_color_white));
    }

    /**
     * Converts mPointList into the three lists in one pass and groups only consecutive points, so
     * a month or day that returns after a different one gets a new cell. A month cell's nextStart
     * is the absolute day-list index of its first day, and a day cell's nextStart is the hour-list
     * index of its first hour; both count the leading blanks. isPreStart marks the first day of a
     * month or the first hour of a day, and isPreEnd marks the last.
     */
    private void fromTimePoint2Cell() {
        // 获取滚轮上每个显示的数据
        String lastMonthStr = "";
        String lastDayStr = "";
        String lastHourStr = "";
        for (MonthDayHour mdh : mPointList) {
            // Points with a null or empty month, day or hour are dropped and produce no cell.
            if(TextUtils.isEmpty(mdh.month)||TextUtils.isEmpty(mdh.day)||TextUtils.isEmpty(mdh.hour)){
                continue;
            }
            // A new month always opens a new day and a new hour too, even when their text equals
            // the previous ones. Example with offset 3 and points (1,1,a),(1,1,b),(1,2,c),(2,1,d):
            // month "1" at index 2 points to day 2, and month "2" at index 3 points to day 4. The
            // days are "1" at 2 (start), "2" at 3 (end) and "1" at 4 (start and end). The hours
            // are a at 2 (start), b at 3 (end), c at 4 and d at 5 (each start and end).
            if (!mdh.month.equals(lastMonthStr)) { // 如果新的月变更，就更新日、时段的数据
                // 月数据进行更新
                ContentSegment mc = new ContentSegment();
                mc.content = mdh.month;
                mc.nextStart=mDayCellList.size();
                mMonthCellList.add(mc);
                lastMonthStr = mdh.month;
                // 日数据更新
                ContentSegment md = new ContentSegment();
                md.content = mdh.day;
                md.nextStart=mHourCellList.size();
                md.isPreStart=true; // 该月的第一天
                // Marks the previous last day as the end of its month; if that is a leading blank,
                // its flag is already set.
                if(mDayCellList.size()>0){ // 将之前的最后一天数据设为true
                    mDayCellList.get(mDayCellList.size()-1).isPreEnd=true;
                }
                mDayCellList.add(md);
                lastDayStr = mdh.day;
                // 时段数据进行更新
                ContentSegment mh = new ContentSegment();
                mh.content = mdh.hour;
                mh.isPreStart=true;
                if(mHourCellList.size()>0){
                    mHourCellList.get(mHourCellList.size()-1).isPreEnd=true;
                }
                mHourCellList.add(mh);
                lastHourStr = mdh.hour;
            }else { // 月一样
                // A new day within the same month opens a new hour cell too. The previous day's
                // isPreEnd is left unset, because that day does not end a month.
                if (!mdh.day.equals(lastDayStr)) { // 如果该月新的日变更，就更新时段的数据
                    // 日数据进行更新
                    ContentSegment md = new ContentSegment();
                    md.content = mdh.day;
                    md.nextStart=mHourCellList.size();
                    mDayCellList.add(md);
                    lastDayStr = mdh.day;
                    // 时段数据进行更新
                    ContentSegment mh = new ContentSegment();
                    mh.content = mdh.hour;
                    mh.isPreStart=true;
                    if(mHourCellList.size()>0){
                        mHourCellList.get(mHourCellList.size()-1).isPreEnd=true;
                    }
                    mHourCellList.add(mh);
                    lastHourStr = mdh.hour;
                }else { // 日一样
                    // Repeated consecutive hours within one day collapse into a single cell.
                    if(!mdh.hour.equals(lastHourStr)){ // 时段有变化
                        // 时段数据进行更新
                        ContentSegment mh = new ContentSegment();
                        mh.content = mdh.hour;
                        mHourCellList.add(mh);
                        lastHourStr = mdh.hour;
                    }
                }
            }
        }
        // Closes the final month's last day and the final day's last hour, which no later point
        // would mark.
        if(mDayCellList.size()>0){
            mDayCellList.get(mDayCellList.size()-1).isPreEnd=true;
        }
        if(mHourCellList.size()>0){
            mHourCellList.get(mHourCellList.size()-1).isPreEnd=true;
        }
    }

    /**
     * 获取条目视图
     *
     * @param contentItem
     * @return
     */
    private TextView getCell(String contentItem, int width, int textColorId) {
        // Inflated without a parent. The cell is not focusable, so D-pad focus lands on the
        // ScrollView and not on the text.
        TextView tv = (TextView) mInflater.inflate(LayoutRes.cell_wheel_text, null);
        tv.setText(contentItem);
        tv.setHeight(mCellHeight);
        tv.setWidth(width);
        tv.setTextColor(getResources().getColor(textColorId));
        tv.setFocusable(false);
        return tv;
    }

    private LinearLayout getContainer(int size) {
        LinearLayout container = new LinearLayout(mContext);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        container
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ViewGroup.LayoutParams LP = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // One cell height per entry: a list of n entries gives a scroll range of n - mSize cells
        // in a wheel mSize cells tall.
        LP.height = mCellHeight * size;
        container.setLayoutParams(LP);
        return container;
    }

    /**
     * 获取滚轮
     *
     * @return
     */
    private ScrollView getWheeler(int width) {
        ScrollView wheeler = new ScrollView(mContext);
        wheeler.setFocusable(true);
        wheeler.setVerticalScrollBarEnabled(false);
        ViewGroup.LayoutParams LP = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The viewport shows exactly mSize rows. The wheel itself takes focus, which is what
        // dispatchKeyEvent checks with hasFocus.
        LP.height = mCellHeight * mSize;
        LP.width = width;
        wheeler.setLayoutParams(LP);
        return wheeler;

    }

    /**
     * 初始化
     *
     * @param context
     */
    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setFocusable(false);
        setGravity(Gravity.CENTER);
        this.mContext = context;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Default sample data of 125 points: months and days "0" to "4", each with five hour
        // labels built from the digit k. These stay until setContent replaces them.
        ArrayList<MonthDayHour> pointList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 5; j++) {
                for (int k = 0; k < 5; k++) {
                    pointList.add(new MonthDayHour("" + i, "" + j, "" + k + k
                            + " : " + k + k));
                }
            }
        }
        mPointList = pointList;
        // The month and day wheels share one default cell width, and the hour wheel has its own
        // dimension. The setWidthFor methods can override these before the first measure builds
        // the views.
        mMonthWidth = mContext.getResources().getDimensionPixelSize(
                DimenResources.default_wheeler_cell_width);
        mDayWidth = mContext.getResources().getDimensionPixelSize(
                DimenResources.default_wheeler_cell_width);
        mHourWidth = mContext.getResources().getDimensionPixelSize(
                DimenResources.default_wheeler_hour_width);
        mCellHeight = mContext.getResources().getDimensionPixelSize(
                DimenResources.wheeler_cell_height);
        mBkgReourceId=DrawableRes.test_focus_bkg;
        mLastClickTime = System.currentTimeMillis();
        // This Timer is shared with checkScrollState. onDetachedFromWindow cancels it, and
        // onAttachedToWindow creates a replacement.
        mTimer = new Timer();
        mStateHandler = new ScrollStopHandler(this);
    }

    private void initContainer(LinearLayout container,
                               List<ContentSegment> contentList, int width) {
        for (int i = 0; i < contentList.size(); i++) {
            String value = contentList.get(i).content;
            container.addView(getCell(value, width, ColorResources.text_color_unselected));
        }
    }

    /**
     * 所有的滚轮滚动都结束了
     *
     * @return
     */
    final boolean isAllPositionOK() {
        // True only when each wheel's selected index lines up with its scroll position, that is,
        // when no smooth scroll is still moving it. Key presses are ignored until then.
        return (isPositionOk(mMonthView, mMonthCur)
                && isPositionOk(mDayView, mDayCur) && isPositionOk(
                mHourView, mHourCur));
    }

    /**
     * 判断指定的行是不是处于指定位置上
     *
     * @return
     */
    private boolean isPositionOk(ScrollView wheeler, int p) {
        // Indices below mOffset count as settled without measuring. This includes mOffset - 1, the
        // first data row, at scroll position zero.
        boolean result = true;
        if (p >= mOffset) {
            // When index p is selected, cell p - (mOffset - 1) should be at the top of the
            // viewport. Example: mOffset 3 and p 5 give child 3, whose screen Y must equal the
            // ScrollView's own.
            View v = ((LinearLayout) wheeler.getChildAt(0))
                    .getChildAt(p - mOffset + 1);
            int[] Src = new int[2];
            wheeler.getLocationOnScreen(Src);
            int[] Dst = new int[2];
            v.getLocationOnScreen(Dst);
            result = (Src[1] == Dst[1]) ? true : false;
        }
        return result;
    }

    /**
     * 滚动开始了
     */
    private void onScrollStart() {
        ((TextView) mMonthContainer.getChildAt(mMonthCur))
                .setTextColor(getResources().getColor(ColorResources.text_color_unselected));
        ((TextView) mDayContainer.getChildAt(mDayCur))
                .setTextColor(getResources().getColor(ColorResources.text_color_unselected));
        ((TextView) mHourContainer.getChildAt(mHourCur))
                .setTextColor(getResources().getColor(ColorResources.text_color_unselected));
    }

    /**
     * 当前所有轮子都停止滚动了<br/>
     */
    final void onScrollStop() {
        ((TextView) mMonthContainer.getChildAt(mMonthCur))
                .setTextColor(getResources().getColor(android.R.color.white));
        ((TextView) mDayContainer.getChildAt(mDayCur))
                .setTextColor(getResources().getColor(android.R.color.white));
        ((TextView) mHourContainer.getChildAt(mHourCur))
                .setTextColor(getResources().getColor(android.R.color.white));
    }

    /**
     * key事件管理
     *
     * @see android.view.View#dispatchKeyEvent(android.view.KeyEvent)
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled, and the wheels exist only after the first onMeasure
        // has run fillContent. Up and down on a focused wheel are always consumed, even when
        // throttled or still scrolling, so they never reach the default handling. Every other key
        // goes to super.dispatchKeyEvent.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (mMonthView.hasFocus() == true) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    if (canClick() && isAllPositionOK()) {
                        checkScrollState();
                        // The month moves one row, then the day wheel jumps to that month's first
                        // day and the hour wheel to that day's first hour. If the month is already
                        // at the first data row, it stays put and the jumps re-align day and hour
                        // with it.
                        mMonthCur = wheelUpList(mMonthView, mMonthCellList, mMonthCur);
                        ContentSegment cs = mMonthCellList.get(mMonthCur);
                        // 同步日滚轮数据
                        mDayCur = wheelTo(mDayView, mDayCur, cs.nextStart, mDayCellList);
                        cs = mDayCellList.get(mDayCur); // 同步时段滚轮数据
                        mHourCur = wheelTo(mHourView, mHourCur, cs.nextStart, mHourCellList);
                    }
                    return true;
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (canClick() && isAllPositionOK()) {
                        checkScrollState();
                        mMonthCur = wheelDownList(mMonthView, mMonthCellList, mMonthCur);
                        ContentSegment cs = mMonthCellList.get(mMonthCur);
                        // 同步日滚轮数据
                        mDayCur = wheelTo(mDayView, mDayCur, cs.nextStart, mDayCellList);
                        cs = mDayCellList.get(mDayCur); // 同步时段滚轮数据
                        mHourCur = wheelTo(mHourView, mHourCur, cs.nextStart, mHourCellList);
                    }
                    return true;
                }
            }
            if (mDayView.hasFocus() == true) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    if (canClick() && isAllPositionOK()) {
                        checkScrollState();
                        // The old day is kept because crossing a month boundary is detected from
                        // its flags, not from the new day's.
                        int lastDay = mDayCur;
                        mDayCur = wheelUpList(mDayView, mDayCellList, mDayCur);
                        ContentSegment cs = mDayCellList.get(mDayCur);
                        // 如果需要同步
                        if (mDayCur != lastDay && mDayCellList.get(lastDay).isPreStart) {
                            mMonthCur = wheelUpList(mMonthView, mMonthCellList, mMonthCur);
                        }
                        // 同步时段滚轮数据
                        mHourCur = wheelTo(mHourView, mHourCur, cs.nextStart, mHourCellList);
                    }
                    return true;
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (canClick() && isAllPositionOK()) {
                        checkScrollState();
                        int lastDay = mDayCur;
                        mDayCur = wheelDownList(mDayView, mDayCellList, mDayCur);
                        ContentSegment cs = mDayCellList.get(mDayCur);
                        // 如果需要同步
                        if (mDayCur != lastDay && mDayCellList.get(lastDay).isPreEnd) {
                            mMonthCur = wheelDownList(mMonthView, mMonthCellList, mMonthCur);
                        }
                        // 同步时段滚轮数据
                        mHourCur = wheelTo(mHourView, mHourCur, cs.nextStart, mHourCellList);
                    }
                    return true;
                }
            }
            if (mHourView.hasFocus() == true) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    if (canClick() && isAllPositionOK()) {
                        checkScrollState();
                        // Hours run on across days, so the hour wheel just steps. Only when it
                        // leaves the first hour of a day does the day step back, and if that day
                        // was the first of its month, the month steps back too.
                        int lastHour = mHourCur;
                        mHourCur = wheelUpList(mHourView, mHourCellList, mHourCur);
                        // The flags are read from the cell that was selected before the move.
                        ContentSegment cs = mHourCellList.get(lastHour);
                        // 需要同步
                        if (mHourCur != lastHour && cs.isPreStart) {
                            // 同步日滚轮数据
                            cs =mDayCellList.get(mDayCur);
                            mDayCur = wheelUpList(mDayView, mDayCellList, mDayCur);
                            // 需要同步
                            if (cs.isPreStart) {
                                mMonthCur = wheelUpList(mMonthView, mMonthCellList, mMonthCur);
                            }
                        }
                    }
                    return true;
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (canClick() && isAllPositionOK()) {
                        checkScrollState();
                        // Mirror of the up case using isPreEnd: leaving a day's last hour moves to
                        // the next day, and leaving a month's last day moves to the next month.
                        int lastHour = mHourCur;
                        mHourCur = wheelDownList(mHourView, mHourCellList, mHourCur);
                        ContentSegment cs = mHourCellList.get(lastHour);
                        // 需要同步
                        if (mHourCur != lastHour && cs.isPreEnd) {
                            // 同步日滚轮数据
                            cs=mDayCellList.get(mDayCur);
                            mDayCur =wheelDownList(mDayView,mDayCellList,mDayCur);
                            // 需要同步
                            if (cs.isPreEnd) {
                                mMonthCur = wheelDownList(mMonthView, mMonthCellList, mMonthCur);
                            }

                        }
                    }
                    return true;
                }
            }


        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 获取偏移量
     * 
     * @return
     */
    public int getOffset() {
        return mOffset;
    }

    /**
     * 获取当前选中项的内容
     *
     * @return
     */
    public String[] getSelectedContent() {
        // Returns the month, day and hour text in that order. It needs the lists that fillContent
        // builds.
        String result[] = new String[3];
        ContentSegment cs = mMonthCellList.get(mMonthCur); // 月的内容
        result[0] = cs.content;
        cs = mDayCellList.get(mDayCur); // 日的内容
        result[1] = cs.content;
        cs = mHourCellList.get(mHourCur); // 时段的内容
        result[2] = cs.content;
        return result;
    }

    /**
     * 获取选择器的大小
     * @return
     */
    public int getSize() {
        return mSize;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer cannot schedule tasks again, so reattaching needs a new one.
        if (mTimer == null) {
            mTimer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the scheduled ScrollCheckTasks once the view leaves the window.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * 重写测量方法
     *
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content is built lazily on the first measure, so values set after construction through
        // setSize, setOffset, setWheelerBackground and the setWidthFor methods are used. The views
        // then exist for super.onMeasure to size.
        if (hasMeasured == false) {
            fillContent();
            hasMeasured = true;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置显示信息
     *
     * @param pointList
     */
    public void setContent(List<MonthDayHour> pointList) {
        // Resets each wheel to the first data row and rebuilds at once. fillContent creates new
        // ScrollViews, whose scroll position of zero matches that row.
        mPointList = pointList;
        mMonthCur = mOffset - 1;
        mDayCur = mOffset - 1;
        mHourCur = mOffset - 1;
        fillContent();
    }

    /**
     * 设置偏移量
     * 
     * @param offset
     */
    public void setOffset(int offset) {
        // Takes effect at the next fillContent. setContent also recomputes the current positions
        // from it.
        this.mOffset = offset;
    }

    /**
     * 设置选择器的大小
     * @param size
     */
    public void setSize(int size) {
        // Takes effect at the next fillContent, where it sets both the wheel height in rows and
        // the number of trailing blanks.
        this.mSize = size;
    }

    /**
     * 设置滚轮的背景
     *
     * @param bkgResource
     */
    public void setWheelerBackground(int bkgResource) {
        this.mBkgReourceId=bkgResource;
    }

    /**
     * 设置选择滚轮中,滚轮日的宽度
     *
     * @param width
     */
    public void setWidthForDay(int width) {
        // Applies only to views built afterwards, at the first measure or the next setContent; the
        // same holds for the hour and month widths below.
        this.mDayWidth = width;
    }

    /**
     * 设置选择滚轮中,滚轮的时段的宽度
     *
     * @param width
     */
    public void setWidthForHour(int width) {
        this.mHourWidth = width;
    }

    /**
     * 设置选择滚轮中,滚轮月的宽度
     *
     * @param width
     */
    public void setWidthForMonth(int width) {
        this.mMonthWidth = width;
    }

    /**
     * 滚轮向下滚动一格
     *
     * @param wheeler
     * @param i
     * @return 更新成功之后的值
     */
    public int wheelDownList(ScrollView wheeler, List list, int i) {
        // The bound is the index of the last data cell, since mSize - mOffset trailing blanks
        // follow it. Example: 10 cells, mSize 5 and mOffset 3 give a bound of 7, so i stops at 7
        // and blanks 8 and 9 are never selected. At the bound, i comes back unchanged and nothing
        // scrolls.
        if (i < list.size() - mSize + mOffset - 1) {
            wheeler.smoothScrollBy(0, mCellHeight);
            i++;
        }
        return i;
    }

    /**
     * 滚轮跳到指定列表项目处
     *
     * @param wheeler
     * @param i
     * @param target
     * @return 更新成功之后的值
     */
    public int wheelTo(ScrollView wheeler, int i, int target, List list) {
        // Scrolls by the row difference and returns target with no bounds check, so the caller's
        // nextStart must be a data index. Example: from 2 to 6 scrolls four cells down, and from 6
        // to 2 scrolls four cells up.
        int gap = target - i;
        wheeler.smoothScrollBy(0, gap * mCellHeight);
        i = target;
        return i;
    }

    /**
     * 滚轮向上滚动一格
     *
     * @param wheeler
     * @param i
     * @return 更新之后的值
     */
    public int wheelUpList(ScrollView wheeler, List list, int i) {
        // mOffset - 1 is the first data row, so the wheel stops there and never selects a leading
        // blank.
        if (i >= mOffset) {
            wheeler.smoothScrollBy(0, -mCellHeight);
            i--;
        }
        return i;
    }
}
