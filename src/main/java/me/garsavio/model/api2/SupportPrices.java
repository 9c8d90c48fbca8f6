package me.garsavio.model.api2;

import java.util.ArrayList;

/**
 * Holds the price options and the suggested price and rate, filled by SupportPriceRequest.
 */
public class SupportPrices {
	
	public int idealPrice;
	public float idealRate;
	public ArrayList<PriceItem> priceList;
	
	public SupportPrices() {
        // Created here so the parser never meets a null list.
        priceList = new ArrayList<PriceItem>();
    }
}
