package me.garsavio.tvdoctor.widget;

/**
 * A reading placed on LineChartView: screen position, the value it shows, and its labels.
 */
class ChartPoint {
    int X;
    float Y;
    final float originalValue;
    private String date;
    private String time;

    ChartPoint(int x, float y, float value) {
        X = x;
        Y = y;
        originalValue = value;
    }

    String getDate() {
        return date;
    }

    void setDate(String date) {
        this.date = date;
    }

    String getTime() {
        return time;
    }

    void setTime(String time) {
        this.time = time;
    }
}
