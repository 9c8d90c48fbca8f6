/*
 * Receives one page of videos for a category, caches it in the static OTTVideoListActivity.newMap
 * (category to a map of page number to VideoList), renders it through initData and clears
 * running_flag. The page key is read from activity.current_page when the callback runs. Failures
 * are ignored and leave running_flag set.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.VideoItem;
import me.garsavio.tvdoctor.bean.VideoList;

class OTTVideoListPageListener implements ApiCallback {
    final OTTVideoListActivity activity;
    final String category;

    OTTVideoListPageListener(OTTVideoListActivity acivity, String category)
    {
        this.activity = acivity;
        this.category = category;
    }

    public void operationExecutedSuccess(ApiRequest apiRequest, OperationResult operationResult)
    {
        VideoList videoList = (VideoList)operationResult.getData();
        ArrayList<VideoItem> items = videoList.list;
        HashMap pageMap = (HashMap)OTTVideoListActivity.newMap.get(this.category);
        // There is no empty check on this path, so a null or empty list is still cached as the
        // category's first page and passed on.
        if (pageMap == null){
            HashMap newPageMap = new HashMap();
            // Example: category A on page 0 gives {A: {0: videoList}}; page 1 then adds {1:
            // videoList} to the inner map.
            newPageMap.put(this.activity.current_page, videoList);
            Log.i("OTTVideoListActivity", "该类别的集合不存在，创建一个" + this.category + ",pageNo : " + this.activity.current_page);
            OTTVideoListActivity.newMap.put(this.category, newPageMap);
        }else {
            // An existing cached page is not replaced, but the newly fetched items are still
            // rendered below.
            VideoList cachedPage = (VideoList)pageMap.get(this.activity.current_page);
            if (cachedPage == null){
                pageMap.put(this.activity.current_page, videoList);
                Log.i("OTTVideoListActivity", "该类别的集合已存在" + this.category + ",pageNo : " + this.activity.current_page);
                OTTVideoListActivity.newMap.put(this.category, pageMap);
            }
        }
        this.activity.initData(this.category, items);
        this.activity.running_flag = false;
    }
    public void operationExecutedFailed(ApiRequest apiRequest, Exception exception)
    {
    }
}
