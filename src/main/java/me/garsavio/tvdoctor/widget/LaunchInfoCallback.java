package me.garsavio.tvdoctor.widget;

import org.json.JSONException;

import java.util.ArrayList;

import me.garsavio.tvdoctor.bean.ContentItem;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;
import me.garsavio.tvdoctor.utils.JsonParser;

/**
 * Fills the news tab tiles from the launch info, a JSON array of items.
 */
class LaunchInfoCallback extends ResponseCallback {
    final TabMainRecommendNewView view;

    LaunchInfoCallback(TabMainRecommendNewView view) {
        this.view = view;
    }

    @Override
    public void onResponse(String response) {
        try {
            view.addData(new ArrayList<ContentItem>(JsonParser.getInstance().JsonStrToObjectList(response, ContentItem.class)));
        } catch (JSONException e) {
            onError(e);
        }
    }
}
