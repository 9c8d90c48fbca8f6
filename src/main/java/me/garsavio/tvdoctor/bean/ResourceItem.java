/*
 * Plain resourceId, name and type fields, with no JSON key tags.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.model.JsonModel;

public class ResourceItem extends JsonModel {
    public int resourceId;
    public String name;
    public String type;
}
