/*
 * Fills a string list with blank entries at both ends and reads entries back as text.
 */
package me.garsavio.tvwidget;

import java.util.LinkedList;

public class PaddedWheelItemList extends WheelItemList
{
    public PaddedWheelItemList(LinkedList<String> list)
    {
        super(list);
    }

    public void addEmptyItem(int i)
    {
        // Each pass adds one blank at each end, so i = 2 turns [a, b] into ["", "", a, b, "", ""].
        for(int j = 0; j < i; j++)
        {
            mList.addFirst("");
            mList.addLast("");
        }
    }

    public String getItemContent(int i)
    {
        return (String)mList.get(i);
    }
}
