/*
 * Holds a set of price options: a list of price items, a selected-price text, and an idea price
 * with its rate, all mapped from JSON keys. The constructor sets the text to "" and both numbers
 * to 0.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;

public class PriceInfo extends me.garsavio.g7anno.model.JsonModel {
    private static final String IDEA_PRICE = "idea_price";
    private static final String IDEA_PRICE_RATE = "idea_price_rate";
    private static final String PRICE_LIST = "price_list";
    private static final String SELECT_PRICE_INFO = "select_price_info";
    @JsonField(key = "idea_price")
    private int mIdeaPrice;
    @JsonField(key = "idea_price_rate")
    private int mIdeaPriceRate;
    /**
     * Nothing in this class creates the list, so getPriceList returns null until mapping or other
     * code supplies one.
     */
    @JsonField(key = "price_list")
    private ArrayList<PriceItem> mPriceList;
    @JsonField(key = "select_price_info")
    private String mSelectedPriceInfo;

    public PriceInfo() {
        this.mSelectedPriceInfo = "";
        this.mIdeaPrice = 0;
        this.mIdeaPriceRate = 0;
    }

    public int getIdeaPrice() {
        return this.mIdeaPrice;
    }

    public int getIdeaPriceRate() {
        return this.mIdeaPriceRate;
    }

    public ArrayList<PriceItem> getPriceList() {
        return this.mPriceList;
    }

    public String getSelectedPriceInfo() {
        return this.mSelectedPriceInfo;
    }

}
