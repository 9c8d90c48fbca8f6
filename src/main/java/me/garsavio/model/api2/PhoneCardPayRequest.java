/*
 * Pays an order with a phone card's number and password by POST to a path on the SSL host.
 * getServerAddress swaps the usual server for AppConfig's sslHost, and prepareResultObject
 * supplies a PhoneCardPayResult for the reply to be read into.
 */
package me.garsavio.model.api2;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.api.ApiCallback;

public class PhoneCardPayRequest extends PostRequest {
    private String cardNum, cardPwd, orderNo;
    private Integer cost;

    public PhoneCardPayRequest(String cardNum, String cardPwd, int cost, String orderNo, ApiCallback apiCallback) {
        super(apiCallback);
        this.cardNum = cardNum;
        this.cardPwd = cardPwd;
        this.cost = cost;
        this.orderNo = orderNo;
    }

    @Override
    public String buildUrlQuery() {
        return "/ssl/api/vip/paid/phone_card";
    }

    @Override
    protected String[] getPostData() {
        // cost is boxed from an int in the constructor, so toString here never meets null.
        return new String[]{"card_num", cardNum, "card_pwd", cardPwd, "cost", cost.toString(), "order_no", orderNo};
    }

    @Override
    protected String getServerAddress() {
        return AppConfig.getInstance(context).sslHost();
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new PhoneCardPayResult();
    }

}
