/*
 * Plain imageUrl and testTitle strings, with no JSON key tags.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.model.JsonModel;

public class TestItem extends JsonModel {
    public String imageUrl;
    public String testTitle;
}
