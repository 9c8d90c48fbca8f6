/*
 * Pairs a title with a description; VipInfo and VipPayInfo keep lists of these under the vip_desc
 * key.
 */
package me.garsavio.model.health.vip;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * 
 * VipDesc.java
 *
 */
public class VipDesc extends JsonModel {

    @JsonField(key = "title")
    private String mTitle;

    @JsonField(key = "desc")
    private String mDesc;

    public String getDesc() {
        return mDesc;
    }

    public String getTitle() {
        return mTitle;
    }

}
