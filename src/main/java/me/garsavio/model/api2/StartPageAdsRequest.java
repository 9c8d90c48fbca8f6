/*
 * Fetches start-page ads with the fixed query app=0, and supplies a fresh StartPageAds as the
 * result model on each call.
 */
package me.garsavio.model.api2;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.health.ad.StartPageAds;
import me.garsavio.model.api.ApiCallback;

public class StartPageAdsRequest extends GetRequest {

    public StartPageAdsRequest(ApiCallback callback){
        super(callback);
    }
    
    @Override
    public String buildUrlQuery(){
    	return "/ad/pre_get_start_page_ads/?app=0";
    }
    
    @Override
    protected JsonModel prepareResultObject() {
        return new StartPageAds();
    }
}
