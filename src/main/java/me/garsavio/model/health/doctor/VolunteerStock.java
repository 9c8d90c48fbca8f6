/*
 * The remaining count from "left_num" plus the previous regular and VIP prices. ServicePackage
 * nests it under "volunteer_info".
 */
package me.garsavio.model.health.doctor;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class VolunteerStock extends JsonModel {
    @JsonField(key = {"left_num"})
    public int mLeftNum;
    @JsonField(key = {"old_price"})
    public int oldPrice;
    @JsonField(key = {"old_vip_price"})
    public int oldVipPrice;

    public VolunteerStock() {
    }
}
