/*
 * Wheel adapter over DayCell items that shows each cell's day text; addEmptyItem(count) puts count
 * blank cells at each end, reusing one object per pass for both ends.
 */
package me.garsavio.tvwidget.TVTimeSelecter;

import java.util.LinkedList;

import me.garsavio.tvwidget.WheelItemList;

/**
 * 日期适配器.
 */
class DayAdapter extends WheelItemList {
    public DayAdapter(LinkedList<DayCell> list) {
        super(list);
    }

    @Override
    public void addEmptyItem(int count) {
        for (int i = 0; i < count; i++) {
            DayCell emptyCell = new DayCell();
            emptyCell.day = "";
            mList.addFirst(emptyCell);
            mList.addLast(emptyCell);
        }

    }

    @Override
    public String getItemContent(int index) {
        DayCell cell = (DayCell) mList.get(index);
        return cell.day;
    }


}
