// Stand-in for the JusTalk Cloud SDK's com.justalk.cloud.lemon.MtcMdm (not on Maven Central): the
// media settings the service hands out for Android audio.
package com.justalk.cloud.lemon;

import android.media.AudioManager;
import android.media.MediaRecorder;

public final class MtcMdm {
	public static int Mtc_MdmGetAndroidAudioMode() {
		return AudioManager.MODE_IN_COMMUNICATION;
	}

	public static int Mtc_MdmGetAndroidAudioInputDevice() {
		return MediaRecorder.AudioSource.VOICE_COMMUNICATION;
	}

	public static int Mtc_MdmGetAndroidAudioOutputDevice() {
		return AudioManager.STREAM_VOICE_CALL;
	}

	/** The OS echo canceller and gain control are not used: the engine's own are. */
	public static boolean Mtc_MdmGetOsAec() {
		return false;
	}

	public static boolean Mtc_MdmGetOsAgc() {
		return false;
	}
}
