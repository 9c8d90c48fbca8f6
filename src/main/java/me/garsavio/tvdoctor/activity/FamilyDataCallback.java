/*
 * Handles the photo list response for OTTFamilyActivity. An empty result shows the guide view.
 * Otherwise today's items become the paged "today" set, and the full list and its hasNext flag are
 * cached under the current page. The loading flag is then cleared and the list that matches
 * current_type is shown.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.PicList;

/**
 * OTTFamilyActivity callback
 *
 */
class FamilyDataCallback implements ApiCallback {
    final OTTFamilyActivity activity;

    FamilyDataCallback(OTTFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
    }

    @Override
    public void operationExecutedSuccess(ApiRequest req, OperationResult result) {

        PicList bean = (PicList) result.getData();
        // A missing or empty pic_list stops here before caching, so nothing is stored for this
        // page.
        if (bean == null || bean.pic_list == null ||bean.pic_list.size() == 0) {
            activity.showGuideView();
            return;
        } else {
            // An empty today_list leaves activity.today holding whatever an earlier response put
            // there.
            if (bean.today_list != null && bean.today_list.size() > 0) {
                activity.today = bean.today_list;
                // Four items fill one page, so 7 today items give (7 + 3) / 4 = 2 pages and 3 items
                // give 1.
                activity.total_page = (bean.today_list.size() + 3) / 4;
                activity.splitArrayList(bean.today_list);
            }

            // Both maps are keyed by the page that was current when the response arrived.
            activity.map.put(activity.current_page, bean.pic_list);
            activity.next_map.put(activity.current_page, bean.hasNext);
            activity.running_flag = false;
            if ("today".equals(activity.current_type)) {
                Log.i("OTTFamilyActivity", "加载今日数据");
                // In the today view, an empty today set falls back to the guide view.
                if (activity.today == null || activity.today.size() == 0) {
                    activity.showGuideView();
                } else {
                    activity.initData(activity.current_type, activity.today);
                }

            } else {
                Log.i("OTTFamilyActivity", "加载全部数据");
                activity.initData(activity.current_type, bean.pic_list);
            }
        }
    }
}
