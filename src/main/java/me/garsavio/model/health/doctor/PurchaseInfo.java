/*
 * Purchase state of DoctorProfile's "family_doc" service. It holds start and end dates as strings,
 * the "is_in" flag stored as mIsPurchased, a rate, a purchase count, and a PriceTiers object with
 * the price options.
 */
package me.garsavio.model.health.doctor;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class PurchaseInfo extends JsonModel {
    @JsonField(key = {"start_date"})
    public String mStartDate;
    @JsonField(key = {"end_date"})
    public String mEndDate;
    @JsonField(key = {"is_in"})
    public boolean mIsPurchased;
    @JsonField(key = {"rate"})
    public String mRate;
    @JsonField(key = {"price"})
    public PriceTiers mPrice;
    @JsonField(key = {"purchase_num"})
    public String mPurchaseNum;

    public PurchaseInfo() {
    }
}
