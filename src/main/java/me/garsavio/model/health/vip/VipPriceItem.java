/*
 * Describes one price option. It has an integer price, an is_selected flag that getIsSelected
 * returns, and an old price, price difference, month count and description kept as strings.
 * VipPayInfo holds a list of these under alipay_info, and the string values must be parsed before
 * any arithmetic.
 */
package me.garsavio.model.health.vip;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class VipPriceItem extends JsonModel {

    @JsonField(key = "price")
    private int price;

    @JsonField(key = "old_price")
    private String mOldPrice;

    @JsonField(key = "diff_price")
    private String mDiffPrice;

    @JsonField(key = "month_num")
    private String mMonthNum;

    @JsonField(key = "desc")
    private String mDesc;

    @JsonField(key = "is_selected")
    private boolean mIsSelected;

    public boolean getIsSelected() {
        return mIsSelected;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getDiffPrice() {
        return mDiffPrice;
    }

    public String getMonthNum() {
        return mMonthNum;
    }

    public String getOldPrice() {
        return mOldPrice;
    }

    public int getPrice() {
        return price;
    }
}
