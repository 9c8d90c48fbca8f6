/*
 * Holds a prize winner's name, phone, address and prize, each tagged with the JSON key of the same
 * name.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class PrizeWinner extends JsonModel {
    @JsonField(key = "name")
    public String name;
    @JsonField(key = "tel")
    public String tel;
    @JsonField(key = "address")
    public String address;
    @JsonField(key = "prize")
    public String prize;
}
