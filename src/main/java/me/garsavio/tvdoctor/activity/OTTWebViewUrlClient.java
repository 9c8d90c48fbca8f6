/*
 * Keeps navigation inside the WebView: each requested URL is loaded into the same view, and
 * returning true stops the system from handling the link itself.
 */
package me.garsavio.tvdoctor.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class OTTWebViewUrlClient extends WebViewClient {
    final OTTWebViewActivity activity;

    OTTWebViewUrlClient(OTTWebViewActivity acivity)
    {
        this.activity = acivity;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url)
    {
        webview.loadUrl(url);
        return true;
    }
}
