/*
 * Posts a telecom VIP subscription with a transaction id, IMSI and fixed money value, then returns
 * a SuccessResult built from the reply's "success" flag.
 */
package me.garsavio.model.api2;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class TelecomVipSubscribeRequest extends PostRequest {

    private String transId;
    private String imsi;
    private String expireDate;
    public TelecomVipSubscribeRequest(String transId, String initImsi, String expireDate, ApiCallback cb) {
        super(cb);

        this.transId = transId;
        this.imsi = initImsi;
        this.expireDate = expireDate;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/vip/subscribe/telecom/";
    }

    @Override
    protected String[] getPostData() {

		// Sent as key/value pairs; trans_id and imsi come from the constructor arguments.
		return new String[] {
			    "trans_id", this.transId,
			    "imsi", this.imsi,
			    "money", "8",
			    "expiration_day", "",
		};
    }

    @Override
    protected OperationResult parseResponseString(Context ctx, String result) {
    	// Returned even when the body is not JSON; success then stays false, the same as when the
    	// key is missing.
    	SuccessResult r = new SuccessResult();
        try {
			JSONObject jsonObject = new JSONObject(result);
			if(jsonObject.has("success")){
            	r.success = jsonObject.getBoolean("success");
            }
		} catch (JSONException e) {
			e.printStackTrace();
		}
        return new OperationResult(r);
    }
}
