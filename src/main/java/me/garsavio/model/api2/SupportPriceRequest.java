package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the clinic price options and the suggested price. The "price_list" array becomes
 * PriceItem objects, and two top-level keys give the ideal price and rate, all stored in one
 * SupportPrices.
 */
public class SupportPriceRequest extends ApiBaseRequest {
    
    public SupportPriceRequest(ApiCallback cb) {
        super(cb);
    }
    
    @Override
    public String buildUrlQuery() {
        return "/api/clinic/get_support_prices/";
    }
    
    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        // SupportPrices creates its own list, so items can be added to it straight away.
        SupportPrices priceList = new SupportPrices();
        try {
            JSONObject resObj = new JSONObject(response);
            JSONArray items = resObj.getJSONArray("price_list");
            
            // Parse price list
            for(int i = 0; i < items.length(); i ++) {
                JSONObject priceItemObj = items.getJSONObject(i);
                PriceItem priceItem = new PriceItem();
                // Every key is required; one missing key in any item makes the whole result null.
                priceItem.price = priceItemObj.getInt("price");
                priceItem.time = priceItemObj.getInt("wait_time");
                // The rate is read as a double and narrowed to float.
                priceItem.replyRate = (float)priceItemObj.getDouble("reply_rate");
                priceItem.wait_time_str = priceItemObj.getString("wait_time_str");
                priceList.priceList.add(priceItem);
            }
            
            // Parse ideal price and reply rate
            priceList.idealPrice = resObj.getInt("idea_price");
            priceList.idealRate = (float)resObj.getDouble("idea_price_rate");
            
        } catch (JSONException e) {
            // All or nothing: callers get a result wrapping null on any error.
            priceList = null;
            e.printStackTrace();
        }
        
        return new OperationResult(priceList);
    }
}
