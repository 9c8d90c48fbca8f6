/*
 * Holds one price tier: price, reply rate, wait-time text and an iOS payment id, mapped from JSON
 * keys. The constructor zeroes both numbers and sets both strings to "".
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;

public class PriceItem extends me.garsavio.g7anno.model.JsonModel {
  private static final String IOS_PAYMENT_id = "ios_payment_id";
  private static final String PRICE = "price";
  private static final String REPLY_RATE = "reply_rate";
  private static final String WAIT_TIME = "wait_time";
  @JsonField(key = "ios_payment_id")
  private String mIosPaymentId;
  @JsonField(key = "price")
  private int mPrice;
  @JsonField(key = "reply_rate")
  private int mReplyRate;
  @JsonField(key = "wait_time")
  private String mWaitTime;

  public PriceItem() {
    this.mWaitTime = "";
    this.mReplyRate = 0;
    this.mPrice = 0;
    this.mIosPaymentId = "";
  }
}
