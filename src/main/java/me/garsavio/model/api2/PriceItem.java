package me.garsavio.model.api2;

/**
 * Holds one price option, filled by SupportPriceRequest.
 */
public class PriceItem {
	public int price;
	public float replyRate;
	/**
	 * Taken from the "wait_time" key; wait_time_str holds the text form.
	 */
	public int time;
	public String wait_time_str;
}
