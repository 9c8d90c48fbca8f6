package me.garsavio.tvdoctor.model;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.tvdoctor.bean.BannerItem;

/**
 * The doctor tab's launch info: the banner tiles in order.
 */
public class RecommendDocBean extends JsonModel {
    @JsonField(key = "list")
    public ArrayList<BannerItem> list = new ArrayList<BannerItem>();
}
