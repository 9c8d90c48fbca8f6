/*
 * Price, VIP price, rate and availability for one service offered in a doctor profile. It can also
 * hold a nested VolunteerStock and the integer from "tel_price_4_minute".
 */
package me.garsavio.model.health.doctor;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class ServicePackage extends JsonModel {
    @JsonField(key = {"price"})
    public int mPrice;
    @JsonField(key = {"vip_price"})
    public int mVipPrice;
    @JsonField(key = {"rate"})
    public String mRate;
    @JsonField(key = {"is_available"})
    public boolean is_available;
    @JsonField(key = {"purchase_num"})
    public String mPurchaseNum;

    @JsonField(key = {"volunteer_info"})
    public VolunteerStock mVolunteerInfo;

    @JsonField(key = {"tel_price_4_minute"})
    public int tel_price_4_minute;

    /**
     * Sets rate to an empty string so it is non-null before parsing. Setting is_available to false
     * only restates the boolean default.
     */
    public ServicePackage() {
        this.mRate = "";
        this.is_available = false;
    }
}
