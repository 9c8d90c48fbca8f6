// Stand-in for the Bokecc (CC video) SDK's com.bokecc.sdk.mobile.play.DWMediaPlayer (not on Maven
// Central): an android.media.MediaPlayer that plays a CC video id through the local DRMServer.
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.net.InetAddress;

public class DWMediaPlayer extends MediaPlayer {
	private int mDrmPort;

	public void setDRMServerPort(int port) {
		mDrmPort = port;
	}

	/** Sets the data source: the video's stream at the DRM server. */
	public void setVideoPlayInfo(String videoId, String userId, String apiKey, Context context) {
		try {
			setDataSource(context, Uri.parse("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + mDrmPort + "/" + Uri.encode(userId) + "/" + Uri.encode(videoId)
					+ "?key=" + Uri.encode(apiKey)));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
