package me.garsavio.tvdoctor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.widget.WebImageView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The family album from the server, its upload QR code, a picture shown and deleted. */
@RunWith(RobolectricTestRunner.class)
public class OTTFamilyActivityTest {
    private static final String PICS = "http://localhost:18765/media/img/fp";
    private final Host host = new Host();

    @Before
    public void setUp() {
        Host.server().reset();
        OTTMainActivity.bean = null;
        OTTPicDetailActivity.ifDelete = false;
    }

    @After
    public void tearDown() {
        Host.server().clearFailures();
    }

    /** The album as a user reaches it: the first home, down to the tiles, right to the album tile. */
    private OTTFamilyActivity album() {
        host.start(new Intent(Host.app(), OTTMainActivity.class));
        for (String key : new String[] {"DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER"}) {
            host.press(key);
        }
        return (OTTFamilyActivity) host.top();
    }

    private String shown(int tile) {
        View v = host.top().findViewById(new int[] {R.id.top_left_image, R.id.top_right_image,
                R.id.bottom_left_image, R.id.bottom_right_image}[tile]);
        return v.getVisibility() != View.VISIBLE ? null
                : ((WebImageView) v.findViewById(R.id.image_item_bg)).getImageURL();
    }

    private static boolean has(int id) {
        JSONArray pics = Host.server().data().optJSONArray("family_pics");
        for (int i = 0; i < pics.length(); i++) {
            if (pics.optJSONObject(i).optInt("id") == id) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsTodaysAndAllPicturesByPageAndTheUploadCode() throws Exception {
        OTTFamilyActivity album = album();
        assertEquals(PICS + "1.png", shown(0));
        assertEquals(PICS + "2.png", shown(1));
        assertEquals(null, shown(2));

        host.press("DPAD_DOWN");
        assertEquals(PICS + "4.png", shown(3));
        assertEquals(View.VISIBLE, album.arrow_down.getVisibility());
        host.press("DPAD_RIGHT");
        host.press("DPAD_DOWN");
        host.press("DPAD_DOWN");
        assertEquals(PICS + "5.png", shown(0));
        assertEquals(PICS + "6.png", shown(1));
        assertEquals(View.VISIBLE, album.arrow_up.getVisibility());
        host.press("DPAD_UP");
        assertEquals(PICS + "1.png", shown(0));

        host.press("DPAD_LEFT");
        host.press("DPAD_DOWN");
        assertTrue(host.screenTexts().contains("微信扫一扫，把照片传到电视上"));
        assertEquals("https://www.tvclinic.example/follow", Host.qrText((ImageView) album.findViewById(R.id.qrcode_bg)));
    }

    @Test
    public void aFullFirstPageOfTodaysPicturesIsTheLastPage() throws Exception {
        JSONArray pics = Host.server().data().getJSONArray("family_pics");
        pics.getJSONObject(2).put("days_ago", 0);
        pics.getJSONObject(3).put("days_ago", 0);
        OTTFamilyActivity album = album();
        assertEquals(PICS + "4.png", shown(3));

        host.press("DPAD_RIGHT");
        host.press("DPAD_DOWN");
        host.press("DPAD_DOWN");
        assertEquals(PICS + "1.png", shown(0));
        assertEquals(PICS + "4.png", shown(3));
        assertEquals(View.INVISIBLE, album.arrow_up.getVisibility());
    }

    @Test
    public void aPictureOpensAndMenuDeletesItOnTheServer() throws Exception {
        album();
        host.press("DPAD_DOWN");
        host.press("DPAD_RIGHT");
        host.press("DPAD_CENTER");
        assertEquals(OTTPicDetailActivity.class, host.top().getClass());
        assertEquals(PICS + "1.png", ((WebImageView) host.top().findViewById(R.id.pic_image)).getImageURL());
        assertTrue(host.screenTexts().contains("按菜单键删除照片"));

        host.press("MENU");
        assertTrue(host.dialogTexts().contains("确定要删除这张图片吗？"));
        host.pressDialog("DPAD_CENTER");
        assertEquals(OTTPicDetailActivity.class, host.top().getClass());
        assertTrue(has(1));

        host.press("MENU");
        host.pressDialog("DPAD_RIGHT");
        host.pressDialog("DPAD_CENTER");
        assertEquals(OTTFamilyActivity.class, host.top().getClass());
        assertTrue(host.until(() -> !has(1)));
        host.press("DPAD_UP");
        host.press("DPAD_DOWN");
        assertEquals(PICS + "2.png", shown(0));
    }

    @Test
    public void failedRequestsEmptyAlbumAndABannerPictureThatCannotBeDeleted() throws Exception {
        Host.server().failPath("/tvdoctor/ott/family_pics");
        host.start(new Intent(Host.app(), OTTFamilyActivity.class));
        assertEquals(null, shown(0));
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.loading_layout).getVisibility());
        host.start(new Intent(Host.app(), OTTPicDetailActivity.class).putExtra("url", PICS + "3.png").putExtra("from", 1).putExtra("id", 3));
        host.press("MENU");
        host.pressDialog("DPAD_RIGHT");
        host.pressDialog("DPAD_CENTER");
        assertEquals(OTTFamilyActivity.class, host.top().getClass());
        assertTrue(has(3));

        Host.server().clearFailures();
        Host.server().data().put("family_pics", new JSONArray());
        host.start(new Intent(Host.app(), OTTFamilyActivity.class));
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.guild_wx).getVisibility());

        host.start(new Intent(Host.app(), OTTPicDetailActivity.class).putExtra("url", PICS + "3.png"));
        host.press("MENU");
        assertEquals(null, host.dialog());
    }
}
