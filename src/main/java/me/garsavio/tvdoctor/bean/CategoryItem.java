/*
 * Same three plain fields as Category (id, name, type), with no JSON key tags.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.model.JsonModel;

public class CategoryItem extends JsonModel {
    public int id;
    public String name;
    public String type;
}
