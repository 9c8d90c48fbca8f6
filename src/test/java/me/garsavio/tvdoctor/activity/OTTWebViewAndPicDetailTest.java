package me.garsavio.tvdoctor.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page and its links in the WebView; a picture full screen. */
@RunWith(RobolectricTestRunner.class)
public class OTTWebViewAndPicDetailTest {
    private final Host host = new Host();

    @Before
    public void setUp() {
        Host.server().reset();
    }

    @Test
    public void loadsThePageAndItsLinksInTheWebView() {
        host.start(new Intent(Host.app(), OTTWebViewActivity.class).putExtra("url", "http://localhost:18765/media/page/spring.html"));
        WebView web = host.top().findViewById(R.id.webview);
        assertEquals("http://localhost:18765/media/page/spring.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://localhost:18765/media/page/summer.html"));
        assertEquals("http://localhost:18765/media/page/summer.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void showsThePictureFullScreenAndNothingWithoutOne() {
        host.start(new Intent(Host.app(), OTTPicDetailActivity.class).putExtra("url", "http://localhost:18765/media/img/banner_news.png"));
        ImageView image = host.top().findViewById(R.id.pic_image);
        assertEquals(160, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, host.top().findViewById(R.id.delete_pic).getVisibility());

        host.start(new Intent(Host.app(), OTTPicDetailActivity.class));
        assertFalse(host.top().isFinishing());
        assertFalse(((ImageView) host.top().findViewById(R.id.pic_image)).getDrawable() instanceof BitmapDrawable);
    }
}
