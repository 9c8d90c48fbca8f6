// Stand-in for the JusTalk media engine's com.justalk.cloud.zmf.ZmfVideo (not on Maven Central):
// the capturing camera and, per render view, the video sources it shows; views are plain SurfaceViews.
package com.justalk.cloud.zmf;

import android.content.Context;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ZmfVideo {
	public static final String CaptureFront = "Front";
	public static final String CaptureBack = "Back";

	static String sCapture;
	static final Map<SurfaceView, List<String>> sRenders = new WeakHashMap<SurfaceView, List<String>>();

	public static void captureStart(String camera, int width, int height, int fps) {
		sCapture = camera;
	}

	public static void captureStopAll() {
		sCapture = null;
	}

	public static SurfaceView renderNew(Context context) {
		return new SurfaceView(context);
	}

	public static void renderStart(SurfaceView view) {
		sRenders.put(view, new ArrayList<String>());
	}

	public static void renderStop(SurfaceView view) {
		sRenders.remove(view);
	}

	public static void renderAdd(SurfaceView view, String source, int zOrder, int mode) {
		List<String> sources = sRenders.get(view);
		if (sources != null && source != null) {
			sources.add(source);
		}
	}

	public static void renderRemoveAll(SurfaceView view) {
		List<String> sources = sRenders.get(view);
		if (sources != null) {
			sources.clear();
		}
	}

	/** View and source share one frame here, so the location in loc stays as it is. */
	public static void renderGetLocation(SurfaceView view, String source, float[] loc) {
	}

	/** Effects and matches are drawn by the engine; the stand-in shows the plain picture. */
	public static void renderEffect(SurfaceView view, String source, int effect, String params, Object ret) {
	}

	public static void renderMatch(SurfaceView view, String source, int type, String params, Object ret) {
	}
}
