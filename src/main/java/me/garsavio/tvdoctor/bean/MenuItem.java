/*
 * Plain title and int resId for a menu entry, with no JSON base class.
 */
package me.garsavio.tvdoctor.bean;

public class MenuItem {
    public String title;
    public int resId;
}
