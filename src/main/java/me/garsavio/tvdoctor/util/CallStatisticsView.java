package me.garsavio.tvdoctor.util;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.justalk.cloud.lemon.MtcCall;

/**
 * Overlay of the call screen that shows the state of call mCallId (peer, video), hidden until
 * showStat.
 */
public class CallStatisticsView extends TextView {
    public static int mCallId;

    public CallStatisticsView(Context context, int callId) {
        super(context);
        mCallId = callId;
        setTextColor(Color.WHITE);
        setBackgroundColor(0x99000000);
        setVisibility(GONE);
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    public void showStat() {
        setText("通话对方：" + MtcCall.Mtc_CallGetPeerName(mCallId)
                + "\n视频：" + (MtcCall.Mtc_CallHasVideo(mCallId) ? "开" : "关"));
        setVisibility(VISIBLE);
    }

    public void hideStat() {
        setVisibility(GONE);
    }
}
