/*
 * Plain type, name and numeric id for a category, with no JSON key tags.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.model.JsonModel;

public class Category extends JsonModel {
    public String type;
    public String name;
    public int id;
}
