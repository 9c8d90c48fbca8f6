/*
 * Holds a page of ImageItem entries from key "pic_list" and a has_next flag, read through getList
 * and getNext.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import java.util.ArrayList;

public class PicList extends JsonModel {

    @JsonField(key = "pic_list")
    public ArrayList<ImageItem> pic_list;

    /**
     * Carries no JSON tag, so it is not tied to any key here.
     */
    public ArrayList<ImageItem> today_list;
    @JsonField(key = "has_next")
    public boolean hasNext;

    public PicList() {
    }

    public ArrayList<ImageItem> getList() {
        return pic_list;
    }

    public boolean getNext() {
        return hasNext;
    }
}
