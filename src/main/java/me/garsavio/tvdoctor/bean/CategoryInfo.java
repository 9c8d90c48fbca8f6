/*
 * JSON model holding a category's numeric id, type and name.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.model.JsonModel;

public class CategoryInfo extends JsonModel {
	public int id;
	public String type;
	public String name;
}
