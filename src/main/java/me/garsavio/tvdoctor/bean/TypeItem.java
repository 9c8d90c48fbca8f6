/*
 * Plain type, id and name fields, like Category, with no JSON tags.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.model.JsonModel;

public class TypeItem extends JsonModel {
    public String type;
    public int id;
    public String name;
}
