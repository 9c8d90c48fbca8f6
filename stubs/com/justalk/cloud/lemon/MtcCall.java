// Stand-in for the JusTalk Cloud SDK's com.justalk.cloud.lemon.MtcCall (not on Maven Central): a call
// service keeping each call's id, peer, state, video and hold; it sends the service's local broadcasts
// ("extra_info" JSON with MtcCallIdKey, MtcCallIsVideoKey) that follow from the app's calls.
package com.justalk.cloud.lemon;

import android.app.ActivityThread;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MtcCall {
	public static final int INVALIDID = -1;

	static final class Call {
		final int id;
		final String peer;
		final boolean peerVideo;
		boolean talking, video, hold, held, addVideoAsked;
		String camera;

		Call(int id, String peer, boolean peerVideo) {
			this.id = id;
			this.peer = peer;
			this.peerVideo = peerVideo;
		}
	}

	static final Map<Integer, Call> sCalls = new LinkedHashMap<Integer, Call>();
	private static int sNextId = 1;

	static Call open(String peer, boolean peerVideo) {
		Call call = new Call(sNextId++, peer, peerVideo);
		sCalls.put(call.id, call);
		return call;
	}

	/** Delivered at once, as the service's notifications reach the app's receivers. */
	static void notify(String action, Call call) {
		JSONObject info = new JSONObject();
		try {
			info.put("MtcCallIdKey", call.id);
			info.put("MtcCallIsVideoKey", call.video || call.peerVideo);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		LocalBroadcastManager.getInstance(ActivityThread.currentApplication())
				.sendBroadcastSync(new Intent(action).putExtra("extra_info", info.toString()));
	}

	public static int Mtc_Call(String peerUri, int cookie, boolean audio, boolean video) {
		if (MtcApi.sUser == null || peerUri == null) {
			return INVALIDID;
		}
		Call call = open(peerUri.replaceAll("^\\[(username:)?|\\]$", ""), false);
		call.video = video;
		notify("MtcCallAlertedNotification", call);
		return call.id;
	}

	/** Places a referred-in call; the peer's phone rings. */
	public static int Mtc_CallOut(int callId, long cookie) {
		Call call = sCalls.get(callId);
		if (call == null) {
			return 1;
		}
		notify("MtcCallAlertedNotification", call);
		return 0;
	}

	public static int Mtc_CallAlert(int callId, long cookie, int type, boolean early) {
		return sCalls.containsKey(callId) ? 0 : 1;
	}

	/** 0 when answered; the first answer starts the talk. */
	public static int Mtc_CallAnswer(int callId, long cookie, boolean audio, boolean video) {
		Call call = sCalls.get(callId);
		if (call == null) {
			return 1;
		}
		call.video = video;
		if (!call.talking) {
			call.talking = true;
			notify("MtcCallTalkingNotification", call);
		}
		return 0;
	}

	public static int Mtc_CallTerm(int callId, int reason, String desc) {
		Call call = sCalls.remove(callId);
		if (call == null) {
			return 1;
		}
		call.talking = call.video = false;
		notify("MtcCallTermedNotification", call);
		return 0;
	}

	public static int Mtc_CallUnhold(int callId) {
		Call call = sCalls.get(callId);
		if (call == null) {
			return 1;
		}
		notify(call.hold ? "MtcCallUnholdOkNotification" : "MtcCallUnholdFailedNotification", call);
		call.hold = false;
		return 0;
	}

	/** The answer to the peer's add-video request: with video the call gets it. */
	public static int Mtc_CallUpdateRsp(int callId, boolean audio, boolean video) {
		Call call = sCalls.get(callId);
		if (call == null || !call.addVideoAsked) {
			return 1;
		}
		call.addVideoAsked = false;
		if (video) {
			call.video = true;
			notify("MtcCallAddVideoOkNotification", call);
		}
		return 0;
	}

	public static int Mtc_CallCameraAttach(int callId, String camera) {
		Call call = sCalls.get(callId);
		if (call == null) {
			return 1;
		}
		call.camera = camera;
		return 0;
	}

	public static int Mtc_CallCameraDetach(int callId) {
		return Mtc_CallCameraAttach(callId, null);
	}

	/** The name the call's remote video is rendered under. */
	public static String Mtc_CallGetName(int callId) {
		return sCalls.containsKey(callId) ? "call" + callId : null;
	}

	public static String Mtc_CallGetPeerName(int callId) {
		Call call = sCalls.get(callId);
		return call == null ? null : call.peer;
	}

	public static boolean Mtc_CallHasVideo(int callId) {
		Call call = sCalls.get(callId);
		return call != null && call.video;
	}

	public static boolean Mtc_CallPeerOfferVideo(int callId) {
		Call call = sCalls.get(callId);
		return call != null && call.peerVideo;
	}

	/** Sends the magnify request to the peer; 1 without a video call. */
	public static int Mtc_CallMangify(int callId, float x, float y, float zoom, float dx, float dy) {
		return Mtc_CallHasVideo(callId) ? 0 : 1;
	}

	/** Recording is never started by the app, so there is nothing to stop. */
	public static int Mtc_CallRecCallStop(int callId) {
		return 1;
	}

	public static int Mtc_CallRecSendVideoStop(int callId) {
		return 1;
	}

	public static int Mtc_CallRecRecvVideoStop(int callId) {
		return 1;
	}
}
