package me.garsavio.tvdoctor.model;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * One page of a doctor's comments.
 */
public class DocCommentPage extends JsonModel {
    @JsonField(key = "comments")
    private ArrayList<DocComment> comments = new ArrayList<DocComment>();
    @JsonField(key = "has_next")
    private boolean has_next;

    public ArrayList<DocComment> getComments() {
        return comments;
    }

    public boolean isHas_next() {
        return has_next;
    }
}
