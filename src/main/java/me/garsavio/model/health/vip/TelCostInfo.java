/*
 * Describes a payment option with a description, an integer price, and an old price and price
 * difference. Those last two are kept as strings, so callers must parse them before doing
 * arithmetic.
 */
package me.garsavio.model.health.vip;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * 
 * TelCostInfo.java
 *
 */
public class TelCostInfo extends JsonModel {
    @JsonField(key = "desc")
    private String mDesc;

    @JsonField(key = "diff_price")
    private String mDiffPrice;

    @JsonField(key = "old_price")
    private String mOldPrice;

    @JsonField(key = "price")
    private int mPrice;

    public String getDesc() {
        return mDesc;
    }

    public String getDiffPrice() {
        return mDiffPrice;
    }

    public String getOldPrice() {
        return mOldPrice;
    }

    public int getPrice() {
        return mPrice;
    }
}
