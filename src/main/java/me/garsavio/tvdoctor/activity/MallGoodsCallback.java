/*
 * Handles one product page for one mall category. The page is cached in the static
 * OTTMallActivity.newMap under its category and the current page number, the loading flag is
 * cleared and the products are shown. A failure hides every product view instead.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;
import android.view.View;

import java.util.HashMap;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.ProductList;

/**
 * mall activity product callback
 *
 */
class MallGoodsCallback implements ApiCallback {
    /**
     * Category captured when the request was made, used as the cache key.
     */
    final String category;
    final OTTMallActivity activity;

    MallGoodsCallback(OTTMallActivity activity, String category) {
        this.category = category;
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
        int size = activity.view_list.size();
        for (int i = 0; i < size; i++) {
            activity.view_list.get(i).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void operationExecutedSuccess(ApiRequest req, OperationResult result) {
        ProductList bean = (ProductList) result.getData();
        HashMap<Integer, ProductList> temp_map = OTTMallActivity.newMap.get(category);   //根据当前类别，获取当前类别的缓存数据

        // A category seen for the first time gets its own page map.
        if (temp_map == null) {
            temp_map = new HashMap<Integer, ProductList>();
            temp_map.put(activity.current_page, bean);
            Log.i("OTTMallActivity", "该类别的集合不存在，创建一个" + category + ",pageNo : " + activity.current_page);
            OTTMallActivity.newMap.put(category, temp_map);
        } else {
            // An existing entry for this page is kept, so the first response for a page wins, but
            // the fresh bean is still the one displayed.
            ProductList temp_bean = temp_map.get(activity.current_page);
            if (temp_bean == null) {
                temp_map.put(activity.current_page, bean);
                Log.i("OTTMallActivity", "该类别的集合已存在" + category + ",pageNo : " + activity.current_page);
                OTTMallActivity.newMap.put(category, temp_map);
            }
        }
        activity.running_flag = false;
        activity.initGoodsData(bean);
    }
}
