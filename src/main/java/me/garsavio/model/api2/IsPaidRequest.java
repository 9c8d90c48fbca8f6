/*
 * Checks whether a problem order has been paid. The first constructor sends a plain GET with no
 * body. The second switches to POST and sends one info field: a JSON object with a fixed type, the
 * order id and both prices, encrypted with CryptoUtil and then URL-encoded. Either way, the reply
 * is reduced to one boolean.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.net.URLEncoder;

import me.garsavio.base.crypto.CryptoUtil;
import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public class IsPaidRequest extends ApiRequest{
    
    private String orderId;
    private boolean encrypt = false;
    /**
     * -1 until the encrypting constructor sets them; they are only sent in that mode.
     */
    private int payPrice = -1, totalPrice= -1;
    
    public IsPaidRequest(String orderId, ApiCallback callback){
        super(callback);
        this.orderId = orderId;
    }
    
    /**
     * Note the argument order, totalPrice before payPrice, which differs from the field
     * declaration order.
     */
    public IsPaidRequest(String orderId, 
            boolean encrypt,
            int totalPrice,
            int payPrice,
            ApiCallback callback){
        
        super(callback);
        this.orderId = orderId;
        this.encrypt = encrypt;
        this.payPrice = payPrice;
        this.totalPrice = totalPrice;
    }
    
    @Override
    public String buildUrlQuery(){
        return String.format("/api/clinic/problem_order/%s/is_paid/", orderId);
    }
    
    @Override
    public HttpMethod getMethod(){
        // The encrypt flag selects both the HTTP method and whether getPostData returns a body.
        return encrypt ? HttpMethod.POST : HttpMethod.GET;
    }

    @Override
    protected String[] getPostData(){
        if(encrypt){
            JSONObject jo = new JSONObject();
            try{
            jo.put("type", "cmcc");
            jo.put("order_id", orderId);
            jo.put("total_price", totalPrice);
            jo.put("pay_price", payPrice);
            return new String[]{
                    "info", URLEncoder.encode(CryptoUtil.encrypt(jo.toString()))
            };}catch (JSONException e){
                e.printStackTrace();
            }
        }
        // Reached in GET mode, or when building the JSON fails, giving no post data.
        return null;
    }
    
    @Override
    protected OperationResult parseResponseString(Context context, String resp) {
        boolean isPaid = false;
        try {
            JSONObject jo = new JSONObject(resp);
            if (jo.has("is_paid")) {
                // A missing is_paid key or an unreadable reply both leave isPaid false.
                isPaid = jo.getBoolean("is_paid");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new OperationResult(isPaid);
    }
}
