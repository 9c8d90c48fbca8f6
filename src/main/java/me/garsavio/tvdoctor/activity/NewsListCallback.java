/*
 * Handles one page of articles for a news category in OTTNewsListActivity. An empty page clears
 * the animation of each list view and hides it. Otherwise the page is cached in the static newMap
 * by category and current page and then shown through initData. Each of the three outcomes
 * (failure, empty page, filled page) clears running_flag.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.ArticleItem;
import me.garsavio.tvdoctor.bean.ArticleList;

/**
 * NewsListActivity news list callback
 *
 */
class NewsListCallback implements ApiCallback {
    final String category;
    final OTTNewsListActivity activity;

    NewsListCallback(OTTNewsListActivity activity, String category) {
        this.category = category;
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
        activity.running_flag = false;
    }

    @Override
    public void operationExecutedSuccess(ApiRequest req, OperationResult result) {
        ArticleList bean = (ArticleList) result.getData();
        ArrayList<ArticleItem> temp_list = bean.list;
        if (temp_list == null || temp_list.size() == 0) {
            for (int i = 0; i < activity.view_list.size(); i++) {
                activity.view_list.get(i).clearAnimation();
                activity.view_list.get(i).setVisibility(View.INVISIBLE);
            }
            activity.running_flag = false;
            return;
        } else {

            // The cache goes from category to page number to that page's ArticleList, and a
            // category missing from the map gets a new page map.
            HashMap<Integer, ArticleList> temp_map = OTTNewsListActivity.newMap.get(category);   //根据当前类别，获取当前类别的缓存数据
            if (temp_map == null) {
                temp_map = new HashMap<Integer, ArticleList>();
                temp_map.put(activity.current_page, bean);
                Log.i("OTTNewsListActivity", "该类别的集合不存在，创建一个" + category + ",pageNo : " + activity.current_page);
                OTTNewsListActivity.newMap.put(category, temp_map);
            } else {
                // A page that is already cached is not overwritten, but the fresh list is still
                // the one shown.
                ArticleList temp_bean = temp_map.get(activity.current_page);
                if (temp_bean == null) {
                    temp_map.put(activity.current_page, bean);
                    Log.i("OTTNewsListActivity", "该类别的集合已存在" + category + ",pageNo : " + activity.current_page);
                    OTTNewsListActivity.newMap.put(category, temp_map);
                }
            }

            // initData gets the category captured when this callback was created, not one read
            // from the activity.
            activity.initData(category, temp_list);
            activity.running_flag = false;
        }
    }
}
