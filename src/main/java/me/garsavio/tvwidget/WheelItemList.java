/*
 * Wraps a LinkedList whose reference is stored, not copied, so the caller, getList users and
 * subclasses all share its changes; subclasses supply padding and text lookup.
 */
package me.garsavio.tvwidget;

import java.util.LinkedList;

public abstract class WheelItemList
{
    public WheelItemList(LinkedList list)
    {
        mList = list;
    }

    public abstract void addEmptyItem(int i);

    public Object getItem(int i)
    {
        return mList.get(i);
    }

    public abstract String getItemContent(int i);

    public LinkedList getList()
    {
        return mList;
    }

    protected LinkedList mList;
}
