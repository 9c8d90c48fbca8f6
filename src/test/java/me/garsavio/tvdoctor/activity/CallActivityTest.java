package me.garsavio.tvdoctor.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.justalk.cloud.lemon.MtcApi;
import com.justalk.cloud.lemon.MtcCall;
import com.justalk.cloud.lemon.MtcService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Map;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.TVDoctorApp;
import me.garsavio.tvdoctor.util.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A doctor's video call to the TV: login on the home, the incoming call, answering, hold, add video, the end. */
@RunWith(RobolectricTestRunner.class)
public class CallActivityTest {
    private Host host;

    @Before
    public void setUp() {
        Host.server().reset();
        // Robolectric keeps LocalBroadcastManager across tests, so every earlier app's call receivers are still
        // registered; one set stays, as in one process.
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(Host.app());
        Map<BroadcastReceiver, ?> receivers = ReflectionHelpers.getField(lbm, "mReceivers");
        for (BroadcastReceiver r : new ArrayList<>(receivers.keySet())) {
            if (r.getClass().getName().startsWith(CallActivity.class.getPackage().getName())) {
                lbm.unregisterReceiver(r);
            }
        }
        CallActivity.init(Host.app());
        MtcApi.logout();
        host = new Host();
    }

    @After
    public void tearDown() {
        MtcApi.logout();
        Host.server().reset();
    }

    /** The home logs the TV in; the doctor's call opens the call screen on the home. */
    private int call(String doctor, boolean video) {
        host.launch();
        host.advance(2000);
        assertEquals(OTTMain2Activity.class, host.top().getClass());
        int id = MtcService.incomingCall(doctor, video);
        host.settle();
        return id;
    }

    private CallActivity screen() {
        return (CallActivity) host.top();
    }

    @Test
    public void incomingVideoCallIsAnsweredTimedHeldAndEnded() throws Exception {
        int id = call("doc201", true);
        JSONObject user = Host.server().data().getJSONArray("users").getJSONObject(0);
        assertEquals(UserSession.getUser(host.top()).getId(), user.getString("id"));
        assertEquals(user.getString("fake_name"), MtcService.user());
        assertTrue(TVDoctorApp.ifJFLogin);

        CallActivity call = screen();
        assertEquals(id, call.mCallId);
        assertEquals("[与王建国医生通话, 10:00, 接听, 挂断]", host.screenTexts().toString());
        assertTrue(call.mBtnAnswer.isFocused());

        host.press("DPAD_CENTER");
        assertTrue(MtcService.isTalking(id));
        assertTrue(MtcCall.Mtc_CallHasVideo(id));
        assertEquals(View.GONE, call.mBtnAnswer.getVisibility());
        assertTrue(call.mBtnEnd.isFocused());
        assertNotNull(ReflectionHelpers.getField(call, "mLocalView"));
        host.advance(3000);
        String shown = call.time_count.getText().toString();
        assertTrue(shown, shown.matches("09:5[6-9]"));
        host.advance(1000);
        assertNotEquals(shown, call.time_count.getText().toString());

        MtcService.peerHold(id, true);
        host.settle();
        assertTrue((Boolean) ReflectionHelpers.getField(call, "mIsHeld"));
        MtcService.peerHold(id, false);
        host.settle();
        assertFalse((Boolean) ReflectionHelpers.getField(call, "mIsHeld"));
        assertEquals(call, host.top());

        host.press("DPAD_CENTER");
        assertEquals(OTTMain2Activity.class, host.top().getClass());
        assertFalse(MtcService.isTalking(id));
    }

    @Test
    public void audioCallTakesVideoWhenTheDoctorAsksAndClosesWhenTheDoctorHangsUp() {
        int id = call("doc202", false);
        assertEquals("[与李秀英医生通话, 10:00, 接听, 挂断]", host.screenTexts().toString());
        host.press("DPAD_CENTER");
        CallActivity call = screen();
        assertFalse(MtcCall.Mtc_CallHasVideo(id));
        assertEquals(null, ReflectionHelpers.getField(call, "mLocalView"));

        // Asked, the countdown runs out: the call stays audio.
        MtcService.peerAddVideo(id);
        host.settle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        host.advance(31000);
        assertFalse(ask.isShowing());
        assertFalse(MtcCall.Mtc_CallHasVideo(id));

        // Asked again, OK adds video.
        MtcService.peerAddVideo(id);
        host.settle();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertTrue(MtcCall.Mtc_CallHasVideo(id));
        assertNotNull(ReflectionHelpers.getField(call, "mLocalView"));

        MtcService.peerTerm(id);
        host.settle();
        assertEquals(OTTMain2Activity.class, host.top().getClass());
    }

    @Test
    public void backAsksFirstAndConfirmingEndsTheCall() {
        int id = call("doc201", true);
        host.press("DPAD_CENTER");
        CallActivity call = screen();

        host.press("BACK");
        assertEquals("[确定结束本次视频通话吗？, 确定, 取消]", host.dialogTexts().toString());
        host.pressDialog("DPAD_RIGHT");
        host.pressDialog("DPAD_CENTER");
        assertEquals(call, host.top());
        assertTrue(MtcService.isTalking(id));

        host.press("BACK");
        host.pressDialog("DPAD_CENTER");
        assertEquals(OTTMain2Activity.class, host.top().getClass());
        assertFalse(MtcService.isTalking(id));
    }

    @Test
    public void theDoctorHangingUpAfterTheScreenClosedOpensNoRingingScreen() {
        int id = call("doc201", true);
        host.press("DPAD_CENTER");
        screen().finish();
        host.settle();

        MtcService.peerTerm(id);
        host.settle();
        assertEquals(OTTMain2Activity.class, host.top().getClass());
    }

    @Test
    public void failedHoldKeepsTheCallAndACallErrorClosesTheScreen() {
        int id = call("doc201", true);
        host.press("DPAD_CENTER");
        CallActivity call = screen();

        MtcService.hold(id, false);
        host.settle();
        assertFalse((Boolean) ReflectionHelpers.getField(call, "mIsHold"));
        assertEquals(call, host.top());
        assertTrue(MtcService.isTalking(id));
        MtcService.hold(id, true);
        host.settle();
        assertTrue((Boolean) ReflectionHelpers.getField(call, "mIsHold"));

        MtcService.error(id);
        host.settle();
        assertEquals(OTTMain2Activity.class, host.top().getClass());
    }

    @Test
    public void withoutTheVideoAccountTheTvIsNotLoggedInAndNoCallComesThrough() throws Exception {
        Host.server().failPath("/tvdoctor/video_talk/video_register_user_info");
        assertEquals(MtcCall.INVALIDID, call("doc201", true));
        assertEquals("登陆失败", ShadowToast.getTextOfLatestToast());
        assertEquals(OTTMain2Activity.class, host.top().getClass());

        // An account without its token: the service refuses the login.
        Host.server().clearFailures();
        Host.server().data().getJSONArray("users").getJSONObject(0).put("token", "");
        host = new Host();
        assertEquals(MtcCall.INVALIDID, call("doc201", true));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(TVDoctorApp.ifJFLogin);
    }
}
