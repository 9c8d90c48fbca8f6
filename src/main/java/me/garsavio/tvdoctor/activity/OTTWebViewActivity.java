/*
 * Hosts a web page: it loads the url intent argument into the bound WebView. An
 * OTTWebViewUrlClient built with this activity is set as the WebView's client before loadUrl, so
 * the very first page load already goes through it.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.webkit.WebView;

import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;

@ContentView(id = R.layout.activity_webview_ott)
public class OTTWebViewActivity extends UActivity {

    public static final String TAG = "OTTWebViewActivity";


    @IntentArgs(key = "url")
    public String url;

    @ViewBinding(id = R.id.webview)
    public WebView webview;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        webview.setWebViewClient(new OTTWebViewUrlClient(this));
        webview.loadUrl(url);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
