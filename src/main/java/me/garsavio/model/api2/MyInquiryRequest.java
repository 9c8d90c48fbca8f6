package me.garsavio.model.api2;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.health.phone.PhoneService;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches one page of the user's own inquiries and turns the reply array into PhoneService
 * objects.
 */
public class MyInquiryRequest extends ApiBaseRequest {
    
    /**
     * Page number sent as given; no range check is made here.
     */
    private int mPage;

    public MyInquiryRequest(ApiCallback cb, int page) {
        super(cb);
        
        mPage = page;
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        
        ArrayList<PhoneService> cases = new ArrayList<PhoneService>();
        try {
            // The reply must be a JSON array of objects.
            JSONArray resArray = new JSONArray(response);
            for (int i = 0; i < resArray.length(); i++) {
                JSONObject resObj = resArray.getJSONObject(i);
                cases.add((PhoneService) new PhoneService().fromJSONObject(resObj));
            }
        } catch (Exception e) {
            // Any parse failure discards partial results, so the caller gets a result wrapping
            // null instead of a shorter list.
            cases = null;
        }

        return new OperationResult(cases);
    }

    @Override
    public String buildUrlQuery() {
        // A page of 2 gives "/api/v5/inquiry/my?page=2".
        return "/api/v5/inquiry/my?page=" + mPage;
    }
}
