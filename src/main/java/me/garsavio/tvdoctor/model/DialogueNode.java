package me.garsavio.tvdoctor.model;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * A node of the scripted chat: said by the robot ("r") or offered to the user ("u"), with the
 * nodes that may follow it.
 */
public class DialogueNode extends JsonModel {
    @JsonField(key = "id")
    private String id;
    @JsonField(key = "role")
    private String role;
    @JsonField(key = "content_list")
    private ArrayList<DialogueContent> content_list = new ArrayList<DialogueContent>();
    @JsonField(key = "children")
    private ArrayList<DialogueNode> children = new ArrayList<DialogueNode>();

    public String getRole() {
        return role;
    }

    public ArrayList<DialogueContent> getContent_list() {
        return content_list;
    }

    public ArrayList<DialogueNode> getChildren() {
        return children;
    }
}
