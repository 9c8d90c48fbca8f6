/*
 * Wheel adapter over MonthCell items that shows each cell's month text; padding with count n adds
 * n blank cells to the front and n to the back, one shared object per pass.
 */
package me.garsavio.tvwidget.TVTimeSelecter;

import java.util.LinkedList;

import me.garsavio.tvwidget.WheelItemList;

/**
 * 月份适配器.
 */
class MonthAdapter extends WheelItemList {
    public MonthAdapter(LinkedList<MonthCell> list) {
        super(list);
    }

    @Override
    public void addEmptyItem(int count) {
        for (int i = 0; i < count; i++) {
            MonthCell emptyCell = new MonthCell();
            emptyCell.month = "";
            mList.addFirst(emptyCell);
            mList.addLast(emptyCell);
        }
    }

    @Override
    public String getItemContent(int index) {
        MonthCell cell = (MonthCell) mList.get(index);
        return cell.month;
    }
}
