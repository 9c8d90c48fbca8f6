/*
 * Holds a category label and its list of names, filled from the "category" and "name_list" JSON
 * keys by the annotated model base class.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;

public class CategoryGroup extends me.garsavio.g7anno.model.JsonModel {
    @JsonField(key = "category")
    public String category;
    @JsonField(key = "name_list")
    public ArrayList<String> nameList;

    /**
     * Constructor
     */
    public CategoryGroup() {
    }
}
