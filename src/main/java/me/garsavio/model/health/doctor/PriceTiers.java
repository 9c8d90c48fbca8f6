/*
 * Four integer prices covering week and month periods, each with a VIP variant, read from keys
 * prefixed "fweek_" and "fmonth_". PurchaseInfo nests it under "price".
 */
package me.garsavio.model.health.doctor;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class PriceTiers extends JsonModel {
    @JsonField(key = {"fweek_price"})
    public int weekPrice;
    @JsonField(key = {"fweek_vip_price"})
    public int weekVipPrice;
    @JsonField(key = {"fmonth_price"})
    public int monthPrice;
    @JsonField(key = {"fmonth_vip_price"})
    public int monthVipPrice;

    public PriceTiers() {
    }
}
