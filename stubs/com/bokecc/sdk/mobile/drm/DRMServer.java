// Stand-in for the Bokecc (CC video) SDK's com.bokecc.sdk.mobile.drm.DRMServer (not on Maven
// Central): the local server the player reads DRM video through. A request /<userId>/<videoId> is
// answered with that video as the CC service holds it; a video the service does not hold gets 404.
// The CC service is played by the backend stand-in on this machine (its cc_videos).
package com.bokecc.sdk.mobile.drm;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;

public class DRMServer {
	/** Where the CC service hands out a video by id. */
	static final String SERVICE = "http://localhost:18765/cc/video/";

	private ServerSocket mSocket;

	public void start() {
		try {
			mSocket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		Thread thread = new Thread("DRMServer") {
			@Override
			public void run() {
				while (!mSocket.isClosed()) {
					try (Socket client = mSocket.accept(); OutputStream out = client.getOutputStream()) {
						answer(new BufferedReader(new InputStreamReader(client.getInputStream(), "US-ASCII")), out);
					} catch (IOException e) {
						// closed or the client went away
					}
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
	}

	/** "GET|HEAD /<userId>/<videoId>?key=... HTTP/1.1": the video from the CC service, or 404. */
	private static void answer(BufferedReader in, OutputStream out) throws IOException {
		String[] request = String.valueOf(in.readLine()).split(" ");
		for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
			// the headers tell the stand-in nothing
		}
		String[] path = request.length > 1 ? request[1].split("\\?")[0].split("/") : new String[0];
		byte[] video = path.length == 3 ? fetch(path[2]) : null;
		if (video == null) {
			out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("US-ASCII"));
			return;
		}
		out.write(("HTTP/1.1 200 OK\r\nContent-Type: video/mp4\r\nContent-Length: " + video.length
				+ "\r\nConnection: close\r\n\r\n").getBytes("US-ASCII"));
		if (!"HEAD".equals(request[0])) {
			out.write(video);
		}
	}

	/** The video's bytes from the CC service, or null when it does not hold the video. */
	private static byte[] fetch(String videoId) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(SERVICE + videoId + ".mp4").openConnection();
			try {
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return null;
				}
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				try (InputStream body = connection.getInputStream()) {
					byte[] buffer = new byte[8192];
					for (int n; (n = body.read(buffer)) > 0; ) {
						bytes.write(buffer, 0, n);
					}
				}
				return bytes.toByteArray();
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			return null;
		}
	}

	public int getPort() {
		return mSocket.getLocalPort();
	}

	public void stop() {
		try {
			mSocket.close();
		} catch (IOException e) {
			// already closed
		}
	}
}
