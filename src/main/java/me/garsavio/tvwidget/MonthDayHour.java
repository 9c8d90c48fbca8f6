/*
 * Stores a month, day and hour as strings and gives value equality over all three.
 */
package me.garsavio.tvwidget;

public class MonthDayHour
{
    public MonthDayHour(String month, String day, String hour)
    {
        this.month = month;
        this.day = day;
        this.hour = hour;
    }   
 
    /**
     * Equal only when month, day and hour each match by String.equals; any other type, including
     * null, gives false.
     */
    public boolean equals(Object obj)
    {
        if(obj instanceof MonthDayHour)
        {
            MonthDayHour monthdayhour = (MonthDayHour)obj;
            return monthdayhour.month.equals(month) && monthdayhour.day.equals(day) && monthdayhour.hour.equals(hour);
        } else
        {
            return false;
        }
    }
    public String month;
    public String day;
    public String hour;
}
