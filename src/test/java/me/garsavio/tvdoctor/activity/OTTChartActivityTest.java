package me.garsavio.tvdoctor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Today's blood-pressure readings, their column chart and the history pages, from the device's records on the server. */
@RunWith(RobolectricTestRunner.class)
public class OTTChartActivityTest {
    private final Host host = new Host();

    @Before
    public void setUp() {
        Host.server().reset();
        OTTChartActivity.map.clear();
    }

    /** Readings of user 10001, as which the TV registers: {days ago, time, high, low, heart rate}. */
    private static void readings(Object[]... rows) throws Exception {
        JSONArray all = new JSONArray();
        for (Object[] r : rows) {
            all.put(new JSONObject().put("uid", "10001").put("days_ago", r[0]).put("time", r[1]).put("high", r[2]).put("low", r[3]).put("avg", r[4]));
        }
        Host.server().data().put("pressure_readings", all);
    }

    /** The labels the chart draws, in order: high and low of each column. */
    private List<String> drawnLabels() {
        View chart = host.top().findViewById(R.id.test);
        final List<String> labels = new ArrayList<>();
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
            }
        });
        return labels;
    }

    private int visible(int id) {
        return host.top().findViewById(id).getVisibility();
    }

    @Test
    public void showsTodaysReadingsInTheChartAndPagesTheHistory() throws Exception {
        readings(new Object[] {0, "08:00", 128, 84, 72}, new Object[] {0, "19:30", 152, 96, 81},
                new Object[] {1, "07:40", 138, 88, 74}, new Object[] {2, "07:35", 141, 90, 76}, new Object[] {3, "07:50", 135, 87, 73});
        host.launch(); // registers the TV: the readings asked for are its user's
        host.start(new Intent(Host.app(), OTTChartActivity.class));
        assertTrue(host.screenTexts().containsAll(Arrays.asList("您的血压可能偏高", "152", "96", "81")));
        assertEquals(Arrays.asList("152", "96", "128", "84"), drawnLabels());

        host.press("DPAD_DOWN");
        List<String> texts = host.screenTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("128", "84", "72", "138", "88", "141", "90", "76")));
        assertEquals(View.INVISIBLE, visible(R.id.arrow_up));
        host.press("DPAD_RIGHT");
        host.press("DPAD_DOWN");
        assertTrue(host.screenTexts().containsAll(Arrays.asList("135", "87", "73")));
        assertEquals(View.INVISIBLE, visible(R.id.pressure_record_2));
        assertEquals(View.VISIBLE, visible(R.id.arrow_up));
    }

    @Test
    public void aNormalReadingOnTheNextHistoryPageIsNotDrawnAsHigh() throws Exception {
        readings(new Object[] {0, "08:00", 150, 95, 72}, new Object[] {1, "07:40", 150, 95, 74},
                new Object[] {2, "07:35", 150, 95, 76}, new Object[] {3, "07:50", 150, 95, 73}, new Object[] {4, "07:45", 135, 87, 71});
        host.launch();
        host.start(new Intent(Host.app(), OTTChartActivity.class));
        host.press("DPAD_DOWN");
        host.press("DPAD_RIGHT");
        host.press("DPAD_DOWN");
        View row = host.top().findViewById(R.id.pressure_record_1);
        TextView high = (TextView) row.findViewById(R.id.high_pressure_value);
        TextView low = (TextView) row.findViewById(R.id.low_pressure_value);
        assertEquals(Arrays.asList("135", "87"), Arrays.asList(high.getText().toString(), low.getText().toString()));
        int warning = host.top().getResources().getColor(R.color.device_avg);
        assertNotEquals(warning, high.getCurrentTextColor());
        assertNotEquals(warning, low.getCurrentTextColor());
    }

    @Test
    public void noReadingTodayShowsTheDeviceGuideAndAFailedHistoryShowsNoRows() throws Exception {
        readings(new Object[] {1, "07:40", 138, 88, 74});
        host.launch();
        host.start(new Intent(Host.app(), OTTChartActivity.class));
        assertEquals("今天还没有测量记录", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visible(R.id.device_guide));
        host.press("DPAD_DOWN");
        assertEquals(View.VISIBLE, visible(R.id.device_guide));
        assertEquals(View.GONE, visible(R.id.pressure_history_container));

        readings(new Object[] {0, "08:00", 128, 84, 72});
        Host.server().failPath("/tvdoctor/hardware/kj/history_result");
        host.start(new Intent(Host.app(), OTTChartActivity.class));
        host.press("DPAD_DOWN");
        assertEquals(View.VISIBLE, visible(R.id.pressure_history_container));
        assertEquals(View.INVISIBLE, visible(R.id.pressure_record_1));
    }
}
