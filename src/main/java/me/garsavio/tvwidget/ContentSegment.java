/*
 * Holds one text piece with a start offset and two flags, all public and mutable; toString prints
 * each field as label and value.
 */
package me.garsavio.tvwidget;

class ContentSegment
{
    public String content;
    public int nextStart = 0;
    public boolean isPreStart = false;
    public boolean isPreEnd = false;

    public String toString()
    {
        return (new StringBuilder()).append("content : ").append(content).append(" nextStart : ").append(nextStart).append(" isPreStart : ").append(isPreStart).append(" isPreEnd : ").append(isPreEnd).toString();
    }
}
