/*
 * Pairs a page of VideoItem entries with has_next; neither field has a JSON tag.
 */
package me.garsavio.tvdoctor.bean;

import java.util.ArrayList;

public class VideoList {
    public boolean has_next;
    public ArrayList<VideoItem> list;
}
