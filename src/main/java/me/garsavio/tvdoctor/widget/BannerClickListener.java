package me.garsavio.tvdoctor.widget;

import android.net.Uri;
import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.activity.OTTNewActivity;
import me.garsavio.tvdoctor.activity.OTTVideoActivity;
import me.garsavio.tvdoctor.activity.OTTWebViewActivity;
import me.garsavio.tvdoctor.bean.BannerItem;

/**
 * Opens what a banner tile's info link names: a web page (http/https), a video
 * (tvdoctor://video/host/path) or an article (tvdoctor://text/id). Untagged tiles do nothing.
 */
class BannerClickListener implements View.OnClickListener {
    final BasePageView page;

    BannerClickListener(BasePageView page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        BannerItem item = (BannerItem) v.getTag();
        if (item == null || item.info == null) {
            return;
        }
        Uri uri = Uri.parse(item.info);
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            ActivityRouter.open(page.getContext(), OTTWebViewActivity.class, "url", item.info);
        } else if ("video".equals(uri.getHost())) {
            ActivityRouter.open(page.getContext(), OTTVideoActivity.class, "url", "http:/" + uri.getPath(),
                    "title", item.title);
        } else if ("text".equals(uri.getHost())) {
            ActivityRouter.open(page.getContext(), OTTNewActivity.class, "newId", uri.getLastPathSegment());
        }
    }
}
