/*
 * Receives the result of an API request, treats its data as a list of ContentItem and passes it to
 * the owning TabMainRecommendFitnessView through addData; failed requests are ignored.
 */
package me.garsavio.tvdoctor.widget;

import android.util.Log;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.ContentItem;

class TabMainRecommendFitnessDataListener implements ApiCallback{
    final TabMainRecommendFitnessView fitnessView;
    TabMainRecommendFitnessDataListener(TabMainRecommendFitnessView fitnessView){
        this.fitnessView = fitnessView;
    }
    /**
     * Failures are swallowed, so the view keeps whatever it already shows.
     */
    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        ArrayList<ContentItem> list = (ArrayList<ContentItem>) result.getData();       
        // The null check only guards the log message; addData still receives null when the result
        // carries no data.
        Log.w("TabMainRecommendView", "requestData list size--->" + (list == null ? 0 : list.size()));
        this.fitnessView.addData(list);
    }

}
