/*
 * Pairs an untagged list of ProductItem entries with hasNext, read from JSON key has_next.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import java.util.ArrayList;

public class ProductList extends JsonModel {
    public ArrayList<ProductItem> list;

    @JsonField(key = "has_next")
    public boolean hasNext;
}
