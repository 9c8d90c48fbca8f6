/*
 * Holds one day's text, its time slots and flags marking whether the day opens a month.
 */
package me.garsavio.tvwidget.TVTimeSelecter;

import java.util.ArrayList;

import me.garsavio.model.consult.TimeSlot;

/**
 * 单个日期格子包装器
 */
class DayCell {
    public String day;
    public boolean monthEdge = false;
    public boolean monthStart = false;
    public ArrayList<TimeSlot> hours;

    @Override
    public String toString() {
        return day;
    }
}
