/*
 * Wheel adapter over TimeSlot items that shows each slot's time string; addEmptyItem(count) puts
 * count blank slots at the front and count at the back, so count 3 grows the list by six.
 */
package me.garsavio.tvwidget.TVTimeSelecter;

import java.util.LinkedList;

import me.garsavio.model.consult.TimeSlot;
import me.garsavio.tvwidget.WheelItemList;

/**
 * 时间适配器.
 */
class HourAdapter extends WheelItemList {
    public HourAdapter(LinkedList<TimeSlot> list) {
        super(list);
    }

    @Override
    public void addEmptyItem(int count) {
        for (int i = 0; i < count; i++) {
            TimeSlot emptyCell = new TimeSlot();
            emptyCell.setTime("");
            mList.addFirst(emptyCell);
            mList.addLast(emptyCell);
        }
    }

    @Override
    public String getItemContent(int index) {
        TimeSlot cell = (TimeSlot) mList.get(index);
        return cell.getTime();
    }
}
