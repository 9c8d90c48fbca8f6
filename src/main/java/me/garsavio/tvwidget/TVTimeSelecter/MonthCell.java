/*
 * Holds a month's text and the index of its first day.
 */
package me.garsavio.tvwidget.TVTimeSelecter;

class MonthCell {
    public String month;
    public int dayIndex;

    @Override
    public String toString() {
        return month;
    }
}
