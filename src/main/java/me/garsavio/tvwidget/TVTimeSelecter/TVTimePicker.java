/*
 * A horizontal month, day and time picker built from three wheels and driven by D-pad up and down
 * keys. When onMeasure calls createView, phoneHoursToCells groups the schedule into month and day
 * cells, and createView lays out the wheels with labels and gives each wheel an adapter.
 * dispatchKeyEvent moves the wheels itself. A month move jumps the day wheel to that month's first
 * day, and a day move can carry the month wheel with it. Both kinds of move rebuild the time wheel
 * from the chosen day's slots.
 */
package me.garsavio.tvwidget.TVTimeSelecter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.garsavio.model.consult.ScheduleDay;
import me.garsavio.model.consult.TimeSlot;
import me.garsavio.tvwidget.DimenResources;
import me.garsavio.tvwidget.DrawableRes;
import me.garsavio.tvwidget.TVWheeler;

public class TVTimePicker extends LinearLayout {
    private HourAdapter mHourAdapter;
    private DayAdapter mDayAdapter;
    private MonthAdapter mMonthAdapter;
    private Context mContext;

    /**
     * Shift added to a cell's index in mDayCells before looking it up in the day adapter, and the
     * lowest index an UP key may leave.
     */
    private int mOffset = 3;

    private TVWheeler mMonthWheeler, mDayWheeler, mHourWheeler;

    /**
     * Sentinel -1 means new wheels get the default background drawable.
     */
    private int mWheelerBackgroundId = -1;

    private int mCurMonth = 0;
    private int mCurDay = 0;
    private int mCurHour = 0;

    /**
     * False makes the next measure rebuild the cells and adapters; setPickerContent clears it and
     * createView sets it.
     */
    private boolean mHasInited = false;

    private List<ScheduleDay> mHours;
    private LinkedList<DayCell> mDayCells;
    private LinkedList<MonthCell> mMonthCells;

    public TVTimePicker(Context context) {
        super(context);
        init(context);
    }

    public TVTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TVTimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Removes any children and re-adds month wheel, label, day wheel, label and time wheel in that
     * order; the wheels are made once and reused across rebuilds.
     */
    private void createView() {
        if (getChildCount() > 0) {
            removeAllViews();
        }

        if (mMonthWheeler == null) {
            mMonthWheeler = getWheeler();
        }

        if (mDayWheeler == null) {
            mDayWheeler = getWheeler();
        }

        if (mHourWheeler == null) {
            mHourWheeler = getWheeler();
        }

        mHourWheeler.setWidth(getResources().getDimensionPixelSize(DimenResources.default_wheeler_hour_width));

        addView(mMonthWheeler);
        addView(getTextView("月"));

        addView(mDayWheeler);
        addView(getTextView("日"));

        addView(mHourWheeler);

        /**
         * 第一次加載或需要重新refresh，再或者adapter为null
         */
        if (!mHasInited || this.mMonthAdapter == null
                || this.mDayAdapter == null
                || this.mHourAdapter == null) {
            // Cells come first because the adapters below are made from them; on the first pass
            // the adapter fields are null, so this branch runs.
            phoneHoursToCells();
            mHasInited = true;

            mMonthAdapter = new MonthAdapter(mMonthCells);
            mMonthWheeler.setAdapter(mMonthAdapter);

            mDayAdapter = new DayAdapter(mDayCells);
            mDayWheeler.setAdapter(mDayAdapter);

            // The time wheel starts on the slots of mDayCells at the day wheel's selected index,
            // copied into a LinkedList so the adapter's list is separate from the cell's; at least
            // one day cell must exist.
            mHourAdapter = new HourAdapter(new LinkedList<TimeSlot>(mDayCells.get(mDayWheeler.getSelectedIndex()).hours));
            mHourWheeler.setAdapter(mHourAdapter);
        }
    }

    /**
     * The label's height comes from the wheel cell width dimension, and its text size is set in
     * pixels.
     */
    private TextView getTextView(String txt) {
        TextView tv = new TextView(mContext);
        tv.setText(txt);
        tv.setTextColor(getResources().getColor(android.R.color.white));

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = getResources().getDimensionPixelSize(DimenResources.default_wheeler_cell_width);
        tv.setLayoutParams(lp);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(DimenResources.time_picker_text_size));

        return tv;
    }

    /**
     * The background id is read only here, so it must be set before the first createView makes the
     * wheels.
     */
    private TVWheeler getWheeler() {
        TVWheeler tv = new TVWheeler(mContext);
        tv.setFocusable(true);
        tv.setPadding(30, 0, 30, 0);

        if (mWheelerBackgroundId != -1) {
            tv.setBackgroundResource(mWheelerBackgroundId);
        } else {
            tv.setBackgroundResource(DrawableRes.trans_blue_select_bkg);
        }

        return tv;
    }

    /**
     * 加載data
     *
     * @param context
     */
    private void init(Context context) {
        this.mContext = context;
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER);

        // Builds ten schedule days of ten slots each; with i = 2 and j = 0 the slot time is
        // "20:01".
        List<ScheduleDay> scheduleDayList = new ArrayList<ScheduleDay>();
        for (int i = 0; i < 10; i++) {
            String day = "2014-0" + i + "-" + (i + 1);

            ArrayList timeList = new ArrayList<TimeSlot>();
            ScheduleDay scheduleDay = new ScheduleDay();

            for (int j = 0; j < 10; j++) {
                TimeSlot slot = new TimeSlot();
                slot.setTime(i + "0:0" + (j + 1));
                timeList.add(slot);
            }

            scheduleDay.setDate(day);
            scheduleDay.setTimeList(timeList);
            scheduleDayList.add(scheduleDay);
        }

        this.mHours = scheduleDayList;
        // The adapter fields are still null, so the first measure builds them anyway.
        mHasInited = true;
    }

    private void phoneHoursToCells() {
        // Each change of month text adds a MonthCell whose dayIndex is where its first DayCell
        // lands; months A, A, B with days 1, 2, 1 give A (dayIndex 0), B (dayIndex 2) and three
        // day cells, the first and third monthStart.
        mMonthCells = new LinkedList<MonthCell>();
        mDayCells = new LinkedList<DayCell>();

        String monthCache = "-1";
        String dayCache = "-1";
        for (int i = 0; i < this.mHours.size(); i++) {
            ScheduleDay scheduleDay = this.mHours.get(i);

            // dayCache changes only in this branch, so within a month a day is skipped only when
            // its text equals that month's first day.
            if (!scheduleDay.getMonth().equals(monthCache)) {
                MonthCell mc = new MonthCell();
                mc.month = scheduleDay.getMonth();
                mc.dayIndex = mDayCells.size();
                mMonthCells.add(mc);
                monthCache = scheduleDay.getMonth();

                DayCell dc = new DayCell();
                dc.day = scheduleDay.getDay();
                dc.hours = scheduleDay.getPhoneTime();
                dc.monthStart = true;
                mDayCells.add(dc);
                dayCache = dc.day;


                // The cell just added is always the last one, so this flags the month's first day
                // itself; together with the final step, monthEdge ends up equal to monthStart on
                // every cell.
                if (mDayCells.size() > 0) {
                    mDayCells.get(mDayCells.size() - 1).monthEdge = true;
                }
            } else if (!scheduleDay.getDay().equals(dayCache)) {
                DayCell dc = new DayCell();
                dc.day = scheduleDay.getDay();
                dc.hours = scheduleDay.getPhoneTime();
                mDayCells.add(dc);

            }
        }

        // The final day carries monthEdge only when it opens a month.
        if (mDayCells.size() > 0) {
            mDayCells.get(mDayCells.size() - 1).monthEdge = mDayCells.get(mDayCells.size() - 1).monthStart;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down is handled. While any wheel is scrolling, every key is consumed. Up and
        // down keys are consumed even at a bound, and other keys fall through to the default
        // dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mMonthWheeler.hasFocus()) {
                if (!mMonthWheeler.isScrollFinish() || !mDayWheeler.isScrollFinish() || !mHourWheeler.isScrollFinish()) {
                    return true;
                }

                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    // With mOffset 3, index 4 steps up to 3, but index 3 stays put.
                    if (mMonthWheeler.getSelectedIndex() > mOffset) {
                        // The previous month's dayIndex plus mOffset locates its first day in the
                        // day adapter, whose slots seed the new time wheel.
                        MonthCell mc = (MonthCell) mMonthWheeler.getAdapter().getItem(mMonthWheeler.getSelectedIndex() - 1);
                        int index = mc.dayIndex;
                        DayCell dc = (DayCell) mDayWheeler.getAdapter().getItem(index + mOffset);
                        this.mMonthWheeler.startWheelOneCell(1);
                        this.mDayWheeler.startWheelTo(mc.dayIndex);
                        // A fresh adapter gives the time wheel a copy of the new day's slots.
                        mHourAdapter = new HourAdapter(new LinkedList<TimeSlot>(dc.hours));
                        mHourWheeler.setAdapter(mHourAdapter);
                        return true;
                    } else {
                        return true;
                    }

                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    // With eight month cells and mOffset 3, the bound is 4, so the wheel steps
                    // down only from indexes below 4.
                    if (mMonthWheeler.getSelectedIndex() < mMonthCells.size() - 1 - mOffset) {
                        MonthCell mc = (MonthCell) mMonthWheeler.getAdapter().getItem(mMonthWheeler.getSelectedIndex() + 1);
                        int index = mc.dayIndex;
                        DayCell dc = (DayCell) mDayWheeler.getAdapter().getItem(index + mOffset);
                        this.mMonthWheeler.startWheelOneCell(-1);
                        this.mDayWheeler.startWheelTo(mc.dayIndex);
                        mHourAdapter = new HourAdapter(new LinkedList<TimeSlot>(dc.hours));
                        mHourWheeler.setAdapter(mHourAdapter);
                        return true;
                    } else {
                        return true;
                    }
                }
            } else if (mDayWheeler.hasFocus()) {
                if (!mMonthWheeler.isScrollFinish() || !mDayWheeler.isScrollFinish() || !mHourWheeler.isScrollFinish()) {
                    return true;
                }

                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    // The cell above supplies the slots for the rebuilt time wheel.
                    if (mDayWheeler.getSelectedIndex() > mOffset) {
                        DayCell dc = (DayCell) mDayWheeler.getAdapter().getItem(mDayWheeler.getSelectedIndex() - 1);
                        // Stepping up off a month's first day also moves the month wheel.
                        if (((DayCell) mDayWheeler.getAdapter().getItem(mDayWheeler.getSelectedIndex())).monthStart) {
                            this.mMonthWheeler.startWheelOneCell(1);
                        }
                        this.mDayWheeler.startWheelOneCell(1);
                        mHourAdapter = new HourAdapter(new LinkedList<TimeSlot>(dc.hours));
                        mHourWheeler.setAdapter(mHourAdapter);
                        Log.e("DEBUG, cell hour size", dc.hours.size() + "");
                        return true;
                    } else {
                        return true;
                    }

                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    // Since monthEdge equals monthStart, the month wheel moves exactly when the
                    // day below opens a month.
                    if (mDayWheeler.getSelectedIndex() < mDayCells.size() - mOffset - 1) {
                        DayCell dc = (DayCell) mDayWheeler.getAdapter().getItem(mDayWheeler.getSelectedIndex() + 1);
                        if (dc.monthEdge) {
                            this.mMonthWheeler.startWheelOneCell(-1);
                        }
                        this.mDayWheeler.startWheelOneCell(-1);
                        mHourAdapter = new HourAdapter(new LinkedList<TimeSlot>(dc.hours));
                        mHourWheeler.setAdapter(mHourAdapter);
                        return true;
                    } else {
                        return true;
                    }
                }
            } else if (mHourWheeler.hasFocus()) {
                if (!mMonthWheeler.isScrollFinish() || !mDayWheeler.isScrollFinish() || !mHourWheeler.isScrollFinish()) {
                    return true;
                }

                // The hour wheel keeps to the current day's time slots.
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    if (mHourWheeler.getSelectedIndex() > mOffset) {
                        this.mHourWheeler.startWheelOneCell(1);
                    }
                    return true;
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    // The bound is dc.hours.size() + mOffset - 1; with ten slots and mOffset 3,
                    // steps happen from indexes below 12, so the wheel stops at 12.
                    DayCell dc = (DayCell) mDayWheeler.getAdapter().getItem(mDayWheeler.getSelectedIndex());
                    if (mHourWheeler.getSelectedIndex() < dc.hours.size() + mOffset - 1) {
                        this.mHourWheeler.startWheelOneCell(-1);
                    }
                    return true;
                }

            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Joins the three selected texts with single spaces. The adapters exist only after the first
     * measure has run createView.
     */
    public String getSelectTime() {
        return mMonthAdapter.getItemContent(mMonthWheeler.getSelectedIndex()) + " " + mDayAdapter.getItemContent(mDayWheeler.getSelectedIndex()) + " " + mHourAdapter.getItemContent(mHourWheeler.getSelectedIndex());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The children are added once, and again only for new content: adding views asks for
        // another layout, so doing it on every measure would never end.
        if (getChildCount() == 0 || !mHasInited) {
            createView();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The wheels are created in createView, so these focus setters work only after the first
     * measure.
     */
    public void setDayWheelerFocus() {
        mDayWheeler.requestFocus();
    }

    public void setHourWheelerFocus() {
        mHourWheeler.requestFocus();
    }

    public void setMonthWheelerFocuse() {
        mMonthWheeler.requestFocus();
    }

    /**
     * Stores the given list itself and clears mHasInited, so the measure that requestLayout
     * triggers rebuilds the cells and all three adapters.
     */
    public void setPickerContent(List<ScheduleDay> scheduleDays) {
        this.mHours = scheduleDays;
        mHasInited = false;
        requestLayout();
        invalidate();
    }

    /**
     * Takes effect only if called before the first createView, because the three wheels are made
     * once and then reused.
     */
    public void setWheelerBackground(int resId) {
        this.mWheelerBackgroundId = resId;
    }

}
