/*
 * Receives the result of an API request, treats its data as a list of ContentItem and passes it to
 * the owning TabMainRecommendVideoView through addData; failed requests are ignored.
 */
package me.garsavio.tvdoctor.widget;

import android.util.Log;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.ContentItem;

class TabMainRecommendVideoDataListener implements ApiCallback{
    final TabMainRecommendVideoView videoView;
    TabMainRecommendVideoDataListener(TabMainRecommendVideoView videoView){
        this.videoView = videoView;
    }
    /**
     * Failures are swallowed, leaving the view with whatever it already shows.
     */
    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        // The unchecked cast requires the result data to be an ArrayList of ContentItem; other
        // types fail here.
        ArrayList<ContentItem> list = (ArrayList<ContentItem>) result.getData();       
        Log.w("TabMainRecommendView", "requestData list size--->" + list.size());
        this.videoView.addData(list);
    }

}
