/*
 * Displays one health article, fetched by the id passed in the intent under "newId".
 * onContinueCreate hides the content block and calls loadNewDetailInfo, which shows the loading
 * view and sends a detail request through OperationRunner with a NewDataCallback given this
 * activity. initData then either fills in the title, image and body, or shows an error in place of
 * the content.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.ArticleDetail;
import me.garsavio.tvdoctor.request.HealthNewsDetailRequest2;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.activity_news_ott)
public class OTTNewActivity extends UActivity
{

    public static final String TAG = "OTTNewActivity";

    /**
     * Article id, passed unchanged to HealthNewsDetailRequest2 as the key of the detail request.
     */
    @IntentArgs(key = "newId")
    public String id;

    @ViewId(id = R.id.news_content_text)
    public TextView news_content_text;

    @ViewId(id = R.id.new_layout)
    public LinearLayout new_layout;

    @ViewId(id = R.id.loading)
    public RelativeLayout loading;

    @ViewId(id = R.id.new_title)
    public TextView new_title;

    @ViewId(id = R.id.new_image)
    public WebImageView new_image;

    @ViewId(id = R.id.layout_loading_progress)
    ProgressBar layout_loading_progress;
    
    @ViewId(id = R.id.error_message)
    public TextView error_message;
    
    final void initData(ArticleDetail bean)
    {
        // A bean counts as loaded only if its title is non-empty; the image URL and body are shown
        // as given, even when they are empty.
        if (bean != null && !TextUtils.isEmpty(bean.title)) {
            new_layout.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
            new_title.setText(bean.title);
            new_image.setImageURL(bean.content_img_url, this);
            news_content_text.setText(bean.content);
            news_content_text.requestFocus();
        } else {
        	// On failure new_layout stays hidden and the loading view that loadNewDetailInfo made
        	// visible is left up, now showing the error text while the progress bar is made
        	// invisible.
        	layout_loading_progress.setVisibility(View.VISIBLE);
  		  	error_message.setVisibility(View.VISIBLE);
            showToast("获取数据失败");
            layout_loading_progress.setVisibility(View.INVISIBLE);
            error_message.setText("获取数据失败，请重试");
        }
    }

    private void loadNewDetailInfo()
    {
        loading.setVisibility(View.VISIBLE);
        // The callback is bound to this activity, and initData is the method here that takes an
        // ArticleDetail.
        NewDataCallback callBack = new NewDataCallback(this);
        HealthNewsDetailRequest2 request = new HealthNewsDetailRequest2(this, ArticleDetail.class, id, callBack);
        new OperationRunner(this).sendOperation(request);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState)
    {
        super.onContinueCreate(savedInstanceState);
        // 加载数据
        new_layout.setVisibility(View.GONE);
        loadNewDetailInfo();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

}
