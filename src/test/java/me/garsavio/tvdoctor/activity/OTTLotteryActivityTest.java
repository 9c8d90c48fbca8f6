package me.garsavio.tvdoctor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.view.LuckyDrawView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The wheel spins while the server draws, stops on the prize drawn, and the result dialog offers another try or the prize code. */
@RunWith(RobolectricTestRunner.class)
public class OTTLotteryActivityTest {
    private final Host host = new Host();

    @Before
    public void setUp() {
        Host.server().reset();
    }

    /** Lets the wheel turn (14 to 21 s on the main looper's clock) until a dialog other than the one given shows. */
    private List<String> result(Dialog before) {
        for (int s = 0; s < 21 && (host.dialog() == null || host.dialog() == before); s++) {
            host.advance(1000);
        }
        return host.dialogTexts();
    }

    /** The cell the wheel stopped on: the one lit. */
    private int stoppedOn() {
        ViewGroup wheel = host.top().findViewById(R.id.luck_draw);
        int lit = -1;
        for (int i = 0; i < 8; i++) {
            lit = ((ViewGroup) wheel.getChildAt(i)).getChildAt(1).getVisibility() == View.VISIBLE ? i : lit;
        }
        return lit;
    }

    private JSONArray draws() {
        return Host.server().data().optJSONArray("prize_records");
    }

    @Test
    public void stopsOnTheDrawnPrizeAndAnotherTryWinsItsCode() throws Exception {
        host.start(new Intent(Host.app(), OTTLotteryActivity.class));
        host.press("DPAD_CENTER");
        List<String> texts = result(null);
        assertEquals(false, draws().getJSONObject(0).getBoolean("win"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("很遗憾，没有中奖", "再试一次")));
        assertTrue(Arrays.asList(1, 3, 5, 7).contains(stoppedOn()));
        assertTrue(host.screenTexts().contains("138****8000    电子血压计    王**\n139****1234    电子体温计    李**\n137****5678    体脂秤    赵**"));

        Dialog first = host.dialog();
        host.pressDialog("DPAD_CENTER");
        texts = result(first);
        JSONObject won = draws().getJSONObject(1);
        assertEquals(3, won.getInt("prize_grade"));
        assertEquals(4, stoppedOn());
        assertTrue(texts.contains("恭喜您中奖了！扫描二维码领取奖品"));
        JSONObject record = Host.scan((ImageView) host.dialog().findViewById(R.id.qrcode));
        assertEquals(won.getString("record_id"), record.getString("record_id"));
        assertEquals("电子体温计", record.getString("prize_name"));

        // two tries a day: the third is refused here, with no draw asked of the server
        host.pressDialog("BACK");
        host.press("DPAD_CENTER");
        assertTrue(host.dialogTexts().contains("今天的抽奖机会已用完，明天再来吧"));
        assertEquals(2, draws().length());
    }

    @Test
    public void leavingWhileTheWheelTurnsStopsItAndNothingIsReportedLater() {
        host.start(new Intent(Host.app(), OTTLotteryActivity.class));
        host.press("DPAD_CENTER");
        host.advance(3000);
        boolean[] reported = {false};
        ((LuckyDrawView) host.top().findViewById(R.id.luck_draw)).setOnFinishListener(() -> reported[0] = true);
        host.press("BACK");
        host.advance(21000);
        assertFalse(reported[0]);
    }

    @Test
    public void aFailedDrawStopsOnANoPrizeCellAndOffersAnotherTry() {
        Host.server().failPath("/tvdoctor/v41/lottery/");
        host.start(new Intent(Host.app(), OTTLotteryActivity.class));
        host.press("DPAD_CENTER");
        List<String> texts = result(null);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("很遗憾，没有中奖", "再试一次")));
        assertTrue(Arrays.asList(1, 3, 5, 7).contains(stoppedOn()));
        assertNull(draws());
    }
}
