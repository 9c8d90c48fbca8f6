/*
 * Receives one page of survey items for a category, caches it in the static OTTTestActivity.newMap
 * (category to a map of page number to SurveyList), then renders it through initData and clears
 * running_flag. The page key is read from activity.current_page when the callback runs, so
 * current_page must still hold the requested page at that moment. Failures do nothing, leaving
 * running_flag unchanged.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.SurveyItem;
import me.garsavio.tvdoctor.bean.SurveyList;

class OTTTestPageListener implements ApiCallback {
    final OTTTestActivity activity;
    final String category;

    OTTTestPageListener(OTTTestActivity acivity, String category)
    {
        this.activity = acivity;
        this.category = category;
    }

    @Override
    public void operationExecutedFailed(ApiRequest apiRequest, Exception exception)
    {
    }

    @Override
    public void operationExecutedSuccess(ApiRequest apiRequest, OperationResult operationResult)
    {
        SurveyList surveyList = (SurveyList)operationResult.getData();
        ArrayList<SurveyItem> items = surveyList.list;
        HashMap pageMap = (HashMap)OTTTestActivity.newMap.get(this.category);
        if (pageMap == null)
        {
            // A first result for a category that is null or empty caches nothing, sends null to
            // initData and returns before running_flag is cleared.
            if ((items == null) || (items.size() == 0))
            {
                this.activity.initData(this.category, null);
                Log.i("OTTTestActivity", "暂无数据");
                return;
            }
            HashMap newPageMap = new HashMap();
            // Example: page 0 of category A creates {A: {0: surveyList}}; a later page 1 adds {1:
            // surveyList} to that inner map.
            newPageMap.put(this.activity.current_page, surveyList);
            Log.i("OTTTestActivity", "该类别的集合不存在，创建一个" + this.category + ",pageNo : " + this.activity.current_page);
            OTTTestActivity.newMap.put(this.category, newPageMap);
        }else{
            // An already cached page is kept as it was, but the fresh items are still shown
            // through initData below.
            SurveyList cachedPage = (SurveyList)pageMap.get(this.activity.current_page);
            if (cachedPage == null)
            {
                pageMap.put(this.activity.current_page, surveyList);
                Log.i("OTTTestActivity", "该类别的集合已存在" + this.category + ",pageNo : " + this.activity.current_page);
                OTTTestActivity.newMap.put(this.category, pageMap);
            }
        }
        this.activity.initData(this.category, items);
        this.activity.running_flag = false;
    }
}
