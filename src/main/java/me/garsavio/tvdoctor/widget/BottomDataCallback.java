package me.garsavio.tvdoctor.widget;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import me.garsavio.tvdoctor.bean.SubtypeItem;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;
import me.garsavio.tvdoctor.utils.JsonParser;

/**
 * Adds the news subtypes ({"news": [...]}) to the news tab's bottom row.
 */
class BottomDataCallback extends ResponseCallback {
    final TabMainRecommendNewView view;

    BottomDataCallback(TabMainRecommendNewView view) {
        this.view = view;
    }

    @Override
    public void onResponse(String response) {
        try {
            String list = new JSONObject(response).getJSONArray("news").toString();
            view.add2Bottom(new ArrayList<SubtypeItem>(JsonParser.getInstance().JsonStrToObjectList(list, SubtypeItem.class)),
                    view.onBottomClickListener, view.bottom_container);
        } catch (JSONException e) {
            onError(e);
        }
    }
}
