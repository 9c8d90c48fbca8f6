// Not in the JusTalk SDK: the side of the stand-in call service (MtcCall) that the cloud and the
// calling doctor play, for the host (tests, the start command): a call comes in, the peer holds,
// asks for video, hangs up, or the call fails. Each sends the broadcast the real service sends.
package com.justalk.cloud.lemon;

public final class MtcService {

	/** The user logged in through MtcApi.login, or null. */
	public static String user() {
		return MtcApi.sUser;
	}

	/** A call from peer to the logged-in user: its id, or MtcCall.INVALIDID when nobody is logged in. */
	public static int incomingCall(String peer, boolean video) {
		if (MtcApi.sUser == null) {
			return MtcCall.INVALIDID;
		}
		MtcCall.Call call = MtcCall.open(peer, video);
		MtcCall.notify("MtcCallIncomingNotification", call);
		return call.id;
	}

	/** The peer puts the call on hold (true) or takes it back (false). */
	public static void peerHold(int callId, boolean hold) {
		MtcCall.Call call = MtcCall.sCalls.get(callId);
		if (call != null && call.held != hold) {
			call.held = hold;
			MtcCall.notify(hold ? "MtcCallHeldNotification" : "MtcCallUnheldNotification", call);
		}
	}

	/** This side asked for hold: the service grants it or not. */
	public static void hold(int callId, boolean ok) {
		MtcCall.Call call = MtcCall.sCalls.get(callId);
		if (call != null) {
			call.hold |= ok;
			MtcCall.notify(ok ? "MtcCallHoldOkNotification" : "MtcCallHoldFailedNotification", call);
		}
	}

	/** The peer asks to add video; MtcCall.Mtc_CallUpdateRsp answers it. */
	public static void peerAddVideo(int callId) {
		MtcCall.Call call = MtcCall.sCalls.get(callId);
		if (call != null) {
			call.addVideoAsked = true;
			MtcCall.notify("MtcCallAddVideoRequestNotification", call);
		}
	}

	/** The peer hangs up. */
	public static void peerTerm(int callId) {
		MtcCall.Call call = MtcCall.sCalls.remove(callId);
		if (call != null) {
			MtcCall.notify("MtcCallTermedNotification", call);
		}
	}

	/** The call breaks off with an error. */
	public static void error(int callId) {
		MtcCall.Call call = MtcCall.sCalls.remove(callId);
		if (call != null) {
			MtcCall.notify("MtcCallErrorNotification", call);
		}
	}

	public static boolean isTalking(int callId) {
		MtcCall.Call call = MtcCall.sCalls.get(callId);
		return call != null && call.talking;
	}
}
