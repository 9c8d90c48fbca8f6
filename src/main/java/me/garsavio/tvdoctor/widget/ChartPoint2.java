package me.garsavio.tvdoctor.widget;

/**
 * A reading for LineChartView: the value and the date and time labels under it.
 */
public class ChartPoint2 {
    public final float Y;
    public final String date;
    public final String time;

    public ChartPoint2(float value, String date, String time) {
        this.Y = value;
        this.date = date;
        this.time = time;
    }
}
