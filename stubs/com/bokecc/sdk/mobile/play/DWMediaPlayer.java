// Stand-in for the Bokecc (CC video) SDK's com.bokecc.sdk.mobile.play.DWMediaPlayer (not on Maven
// Central): an android.media.MediaPlayer for a CC video id. Like the SDK, prepareAsync first looks the
// video up at the local DRMServer, off the main thread; a video it serves is handed on to MediaPlayer,
// any other answer goes to the error listener.
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;

public class DWMediaPlayer extends MediaPlayer {
	private int mDrmPort;
	private String mUrl;
	private OnErrorListener mErrorListener;

	public void setDRMServerPort(int port) {
		mDrmPort = port;
	}

	/** The video to play: its stream at the DRM server. */
	public void setVideoPlayInfo(String videoId, String userId, String apiKey, Context context) {
		mUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + mDrmPort + "/" + Uri.encode(userId)
				+ "/" + Uri.encode(videoId) + "?key=" + Uri.encode(apiKey);
	}

	@Override
	public void setOnErrorListener(OnErrorListener listener) {
		super.setOnErrorListener(listener);
		mErrorListener = listener;
	}

	@Override
	public void prepareAsync() {
		final String url = mUrl;
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread("DWMediaPlayer") {
			@Override
			public void run() {
				int code;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod("HEAD");
					code = connection.getResponseCode();
					connection.disconnect();
				} catch (IOException e) {
					code = -1;
				}
				final int answer = code;
				main.post(new Runnable() {
					@Override
					public void run() {
						if (answer == HttpURLConnection.HTTP_OK) {
							try {
								setDataSource(url);
								DWMediaPlayer.super.prepareAsync();
								return;
							} catch (IOException e) {
								// reported below
							}
						}
						if (mErrorListener != null) {
							mErrorListener.onError(DWMediaPlayer.this, MEDIA_ERROR_UNKNOWN, answer);
						}
					}
				});
			}
		}.start();
	}
}
