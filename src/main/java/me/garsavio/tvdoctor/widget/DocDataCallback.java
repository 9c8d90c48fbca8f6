package me.garsavio.tvdoctor.widget;

import me.garsavio.tvdoctor.model.RecommendDocBean;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;

/**
 * Fills the doctor tab's banner tiles from its launch info, kept in TabMainRecommendDocView.bean.
 */
class DocDataCallback extends ResponseCallback {
    final TabMainRecommendDocView view;

    DocDataCallback(TabMainRecommendDocView view) {
        this.view = view;
    }

    @Override
    public void onResponse(String response) {
        TabMainRecommendDocView.bean = new RecommendDocBean().fromJSONString(response);
        view.addData(TabMainRecommendDocView.bean.list);
    }
}
