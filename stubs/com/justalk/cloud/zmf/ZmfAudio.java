// Stand-in for the JusTalk media engine's com.justalk.cloud.zmf.ZmfAudio (not on Maven Central):
// keeps which audio input and output devices are started.
package com.justalk.cloud.zmf;

public final class ZmfAudio {
	static Integer sInput, sOutput;

	public static void inputStart(int device, int sampleRate, int channels, int aec, int agc) {
		sInput = device;
	}

	public static void outputStart(int device, int sampleRate, int channels) {
		sOutput = device;
	}

	public static void inputStopAll() {
		sInput = null;
	}

	public static void outputStopAll() {
		sOutput = null;
	}
}
